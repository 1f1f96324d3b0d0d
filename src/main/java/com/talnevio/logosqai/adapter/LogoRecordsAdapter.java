/*
 * Backs a list of logo rows where each item is either a guide card that opens logo creation or a
 * generated logo with edit, preview, download and favorite actions. The adapter edits the list it
 * was constructed with and calls notifyDataSetChanged after each change. selectPosition, set from
 * outside, decides which single row shows the edit, preview and download buttons. Download and
 * favorite taps go through AppHttpFactory requests whose callbacks start activities or flip the
 * item's favorite flag, and isFavoriting allows one favorite request at a time.
 */
package com.talnevio.logosqai.adapter;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.talnevio.logosqai.R;
import com.talnevio.logosqai.entity.DownLogoTypeBean;
import com.talnevio.logosqai.entity.LogoInfoBean;
import com.talnevio.logosqai.imgload.loader.glide.GlideApp;
import com.talnevio.logosqai.net.AppHttpFactory;
import com.talnevio.logosqai.net.NetObserver;
import com.talnevio.logosqai.toast.ToastUtils;
import com.talnevio.logosqai.ui.activity.CompanyDialogActivity;
import com.talnevio.logosqai.ui.activity.CreateLogoActivity;
import com.talnevio.logosqai.ui.activity.LogoDownloadActivity;
import com.talnevio.logosqai.ui.activity.PayDownLoadActivity;
import com.talnevio.logosqai.ui.activity.PreviewLogoActivity;

import java.util.List;

public class LogoRecordsAdapter extends ArrayAdapter<LogoInfoBean> {
    private Context context;

    /**
     * Same list passed to ArrayAdapter in the constructor; getCount reads its size and every
     * mutator below edits it in place.
     */
    private List<LogoInfoBean> logos;

    /**
     * Index of the highlighted row, 0 until setSelectPosition is called; getView compares each
     * position against it.
     */
    private int selectPosition;
    /**
     * True while a favorite request is pending; collectLogo returns early while it is set, and
     * both callbacks clear it.
     */
    private Boolean isFavoriting = false;

    public LogoRecordsAdapter(Context context, int resource, List<LogoInfoBean> logos) {
        super(context, resource, logos);
        this.context = context;
        this.logos = logos;
    }

    /**
     * Appends straight to the backing list and refreshes at once rather than going through
     * ArrayAdapter's own add.
     */
    @Override
    public void add(LogoInfoBean logoInfo) {
        logos.add(logoInfo);
        notifyDataSetChanged();
    }

    /**
     * Drops the final entry; on an empty list size() - 1 is -1 and remove throws
     * IndexOutOfBoundsException.
     */
    public void removeLast() {
        logos.remove(logos.size() - 1);
        notifyDataSetChanged();
    }

    /**
     * Copies id, type, download, favorite and image url onto the item already at index instead of
     * replacing it, so tmpId, the guide flag and the animation flag keep their values; an index
     * out of range throws from get.
     */
    public void updateLogoInfo(LogoInfoBean logoInfo, int index) {
        LogoInfoBean oldLogoInfo = logos.get(index);
        oldLogoInfo.setId(logoInfo.getId());
        oldLogoInfo.setType(logoInfo.getType());
        oldLogoInfo.setDownload(logoInfo.getDownload());
        oldLogoInfo.setFavorite(logoInfo.getFavorite());
        oldLogoInfo.setImgUrl(logoInfo.getImgUrl());
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return logos.size();
    }

    public void setSelectPosition(int position) {
        selectPosition = position;
        notifyDataSetChanged();
    }

    /**
     * Two layouts are in use, guide and record; getView itself checks which one a recycled view
     * holds.
     */
    @Override
    public int getViewTypeCount() {
        return 2;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        LogoInfoBean logoInfoBean = getItem(position);

        if (convertView == null) {
            if (logoInfoBean.getEditLogoGuide()) {
                convertView = LayoutInflater.from(getContext()).inflate(R.layout.item_guide_logo, parent, false);
            } else {
                convertView = LayoutInflater.from(getContext()).inflate(R.layout.item_record_logo, parent, false);
            }
        } else {
            // img_preview_logo marks a record layout: a recycled record view handed a guide item,
            // or a guide view handed a record item, is dropped and a matching layout is inflated.
            ImageView imgPreviewLogo = convertView.findViewById(R.id.img_preview_logo);
            if (!logoInfoBean.getEditLogoGuide() && imgPreviewLogo == null) {
                convertView = LayoutInflater.from(getContext()).inflate(R.layout.item_record_logo, parent, false);
            } else if (logoInfoBean.getEditLogoGuide() && imgPreviewLogo != null) {
                convertView = LayoutInflater.from(getContext()).inflate(R.layout.item_guide_logo, parent, false);
            }
        }
        // Guide rows only wire the change icon to CreateLogoActivity and return before any record
        // binding below.
        if (logoInfoBean.getEditLogoGuide()) {
            ImageView iconChangeLogo = convertView.findViewById(R.id.icon_change_logo);
            iconChangeLogo.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(context, CreateLogoActivity.class);
                    intent.putExtra("title", "创作LOGO");
                    context.startActivity(intent);
                }
            });
            return convertView;
        }

        ImageView imgLogoItem = convertView.findViewById(R.id.img_logo_item);
        TextView textCreatingLogo = convertView.findViewById(R.id.text_creating_logo);
        ImageView imgEditLogo = convertView.findViewById(R.id.img_edit_logo);
        ImageView imgPreviewLogo = convertView.findViewById(R.id.img_preview_logo);
        ImageView imgDownloadLogo = convertView.findViewById(R.id.img_download_logo);
        ImageView imgCollectLogo = convertView.findViewById(R.id.img_collect_logo);
        ImageView imgCopyrightLogo = convertView.findViewById(R.id.img_copyright_logo);
        ImageView imgLoadingLogo = convertView.findViewById(R.id.img_loading_logo);
        RelativeLayout relativeLayout=convertView.findViewById(R.id.relativelayout);
        // Editing is not done in the app; the tap only shows a single-button dialog pointing to
        // the PC site.
        imgEditLogo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String url = "https://logo-maker.example/";
                CompanyDialogActivity.singleButtonDialog(getContext(), "如需编辑LOGO，请前往电脑PC端操作", url, null);
            }
        });
        imgPreviewLogo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Reads the selected item instead of this row's; the button is visible only on the
                // selected row, so both are the same item.
                LogoInfoBean logoInfoBean = logos.get(selectPosition);
                Intent intent = new Intent(context, PreviewLogoActivity.class);
                intent.putExtra("logoUrl", logoInfoBean.getImgUrl());
                intent.putExtra("tmpId", logoInfoBean.getTmpId());
                context.startActivity(intent);
            }
        });
        imgDownloadLogo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AppHttpFactory.logoDownloadType(logoInfoBean.getTmpId(), 0L).subscribe(new NetObserver<DownLogoTypeBean>(null) {
                    @Override
                    public void doOnSuccess(DownLogoTypeBean bean) {
                        super.doOnSuccess(bean);
                        // A non-zero downloadType opens the download screen; a null bean or type 0
                        // opens the pay screen with payType 0.
                        if (bean != null && bean.getDownloadType() != 0) {
                            Intent intent = new Intent(context, LogoDownloadActivity.class);
                            intent.putExtra("logoUrl", logoInfoBean.getImgUrl());
                            intent.putExtra("tmpId", logoInfoBean.getTmpId());
                            context.startActivity(intent);
                        } else {
                            Intent intent = new Intent(context, PayDownLoadActivity.class);
                            intent.putExtra("tmpId", logoInfoBean.getTmpId());
                            intent.putExtra("logoUrl", logoInfoBean.getImgUrl());
                            intent.putExtra("payType", 0);
                            context.startActivity(intent);
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        ToastUtils.getInstance().show(t.getMessage());
                    }
                });
            }
        });
        imgCollectLogo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                collectLogo(position);
            }
        });
        // A null image url means the logo is still being generated: background goes transparent,
        // the logo image is hidden and the loading gif and creating text are shown.
        if (logoInfoBean.getImgUrl() == null) {
            relativeLayout.setBackgroundColor(0x00000000);
            imgLogoItem.setVisibility(View.INVISIBLE);
            imgLoadingLogo.setVisibility(View.VISIBLE);
            textCreatingLogo.setVisibility(View.VISIBLE);
            GlideApp.with(context).asGif().load(R.drawable.loading_logo).into(imgLoadingLogo);
        } else {
            // The loading gif is bound even when an image exists; both branches below hide it once
            // the logo is showing.
            GlideApp.with(context).asGif().load(R.drawable.loading_logo).into(imgLoadingLogo);

            // The flag is set on the bean before loading, so each item takes this animated path
            // once and every later bind uses the plain branch.
            if (!logoInfoBean.getbAnimationed()) {
                logoInfoBean.setbAnimationed(true);
                // A null tag lets onResourceReady animate this view; it then sets the tag to true
                // so further ready callbacks on the same view do not replay the animation.
                imgLogoItem.setTag(null);
                notifyDataSetChanged();
                GlideApp.with(context).load(logoInfoBean.getImgUrl()).listener(new RequestListener<Drawable>() {
                    @Override
                    public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                        // Returning false lets Glide handle the failure as usual.
                        return false;
                    }

                    @Override
                    public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                        // The row switches to its loaded look only when the image is ready;
                        // returning false below still lets Glide put the drawable into
                        // imgLogoItem.
                        relativeLayout.setBackgroundColor(0xFFE1ECF4);
                        imgLogoItem.setVisibility(View.VISIBLE);
                        imgLoadingLogo.setVisibility(View.INVISIBLE);
                        textCreatingLogo.setVisibility(View.INVISIBLE);
                        if (imgLogoItem.getTag() == null) {
                            animateImage(imgLogoItem);
                            imgLogoItem.setTag(true);
                        }
                        return false;
                    }
                }).into(imgLogoItem);
            } else {
                // Already-animated items switch to the loaded look at once and load with no
                // listener.
                relativeLayout.setBackgroundColor(0xFFE1ECF4);
                imgLogoItem.setVisibility(View.VISIBLE);
                imgLoadingLogo.setVisibility(View.INVISIBLE);
                textCreatingLogo.setVisibility(View.INVISIBLE);
                GlideApp.with(context).load(logoInfoBean.getImgUrl()).into(imgLogoItem);
            }
            // The icon follows the bean's favorite flag, which collectLogo flips after a
            // successful request.
            boolean bCollected = logoInfoBean.getFavorite();
            imgCollectLogo.setImageResource(bCollected ? R.drawable.icon_collected_yes : R.drawable.icon_collected_no);
        }
        // For example, with selectPosition 2, row 2 shows edit, preview and download only if its
        // image url is set, and every other row hides them.
        Boolean isCurrent = position == selectPosition;
        isCurrent &= logoInfoBean.getImgUrl() != null;//仅选中且已有图片时显示编辑、预览和下载按钮
        imgEditLogo.setVisibility(isCurrent ? View.VISIBLE : View.INVISIBLE);
        imgPreviewLogo.setVisibility(isCurrent ? View.VISIBLE : View.INVISIBLE);
        imgDownloadLogo.setVisibility(isCurrent ? View.VISIBLE : View.INVISIBLE);

        Boolean isNothing = logoInfoBean.getImgUrl() == null;//无logo 图片
        imgCollectLogo.setVisibility(isNothing ? View.INVISIBLE : View.VISIBLE);
        imgCopyrightLogo.setVisibility(isNothing ? View.INVISIBLE : View.VISIBLE);


        return convertView;
    }

    /**
     * Grows the view from a tenth of its size to full size over one second; the two axis animators
     * are started back to back and run together.
     */
    private void animateImage(ImageView imageView) {
        ObjectAnimator scaleXAnimator = ObjectAnimator.ofFloat(imageView, "scaleX", 0.1f, 1f);
        scaleXAnimator.setDuration(1000L); // 设置动画时长为1秒
        scaleXAnimator.start();

        ObjectAnimator scaleYAnimator = ObjectAnimator.ofFloat(imageView, "scaleY", 0.1f, 1f);
        scaleYAnimator.setDuration(1000L); // 设置动画时长为1秒
        scaleYAnimator.start();
    }


    /**
     * Toggles the favorite through likeLogo, the same request for adding and removing; taps made
     * while one request is pending are ignored.
     */
    private void collectLogo(int position) {
        if (isFavoriting)
            return;
        isFavoriting = true;
        LogoInfoBean logoInfoBean = getItem(position);
        AppHttpFactory.likeLogo(logoInfoBean.getId()).subscribe(new NetObserver<Object>(null) {
            @Override
            public void doOnSuccess(Object bean) {
                super.doOnSuccess(bean);
                // The toast text is chosen from the flag before it is flipped, so an item that was
                // favorited reports the removal.
                Toast.makeText(getContext(), logoInfoBean.getFavorite() ? "取消收藏成功" : "收藏成功！", Toast.LENGTH_SHORT).show();
                if (logoInfoBean != null) {
                    logoInfoBean.setFavorite(!logoInfoBean.getFavorite());
                    notifyDataSetChanged();
                }
                isFavoriting = false;
            }

            @Override
            public void onError(Throwable t) {
                super.onError(t);
                // Clearing the guard on error lets the user retry, while the item's favorite flag
                // stays as it was.
                isFavoriting = false;
                ToastUtils.getInstance().show(t.getMessage());
            }
        });
    }
}
