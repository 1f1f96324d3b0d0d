/*
 * Shows a user's saved logos in a RecyclerView, one row per LogoInfoBean. Tapping a row selects it
 * and reveals the edit, preview and download buttons on that row only. The listType given to the
 * constructor sets the mode: 0 shows a favorite toggle, 1 shows a delete button that removes the
 * entry after confirmation, and 2 hides that button. Binding loads the logo through Glide and
 * swaps a loading GIF for the image once it is ready. Download and favorite taps call the server
 * first, then open an activity or update the bean and redraw the list.
 */
package com.talnevio.logosqai.adapter;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.talnevio.logosqai.R;
import com.talnevio.logosqai.entity.DownLogoTypeBean;
import com.talnevio.logosqai.entity.LogoInfoBean;
import com.talnevio.logosqai.imgload.ImageLoader;
import com.talnevio.logosqai.imgload.loader.glide.GlideApp;
import com.talnevio.logosqai.net.AppHttpFactory;
import com.talnevio.logosqai.net.NetObserver;
import com.talnevio.logosqai.toast.ToastUtils;
import com.talnevio.logosqai.ui.activity.CompanyDialogActivity;
import com.talnevio.logosqai.ui.activity.LogoDownloadActivity;
import com.talnevio.logosqai.ui.activity.PayDownLoadActivity;
import com.talnevio.logosqai.ui.activity.PreviewLogoActivity;
import com.talnevio.logosqai.widget.CommonAlertDialog;

import java.util.List;

public class MyLogosRecyclerAdapter extends RecyclerView.Adapter<MyLogosRecyclerAdapter.LogoViewHolder> {

    /**
     * Used for every Glide request, dialog, toast and startActivity call made by the adapter and
     * its holders.
     */
    private Context context;

    /**
     * Backing list shared by setList and collectLogo; positions from getAdapterPosition index
     * straight into it.
     */
    private List<LogoInfoBean> logoList;
    /**
     * Index of the tapped row, starting at 0, so row 0 shows its action buttons before any tap if
     * it has an image URL.
     */
    private int selectPosition;
    private int listType;
    //listType=0全部logos；listType=1收藏的logos；listType=2草稿的logos
    private Boolean isFavoriting = false;

    public MyLogosRecyclerAdapter(List<LogoInfoBean> logoList, Context context, int listType){
        this.logoList = logoList;
        this.context = context;
        this.listType = listType;
    }

    /**
     * Grows the view from 10% to full size over one second, using separate X and Y animators
     * started back to back.
     */
    private void animateImage(ImageView view) {
        ObjectAnimator animatorX = ObjectAnimator.ofFloat(view, "scaleX", 0.1f, 1f);
        animatorX.setDuration(1000);
        animatorX.start();
        ObjectAnimator animatorY = ObjectAnimator.ofFloat(view, "scaleY", 0.1f, 1f);
        animatorY.setDuration(1000);
        animatorY.start();
    }

    /**
     * Every row inflates the same layout, so viewType is not used.
     */
    @NonNull
    @Override
    public LogoViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ///将自定义的布局文件转换成View
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_record_logo,parent,false);
        //将该View传入内部类进行实例化，即可返回一个LogoViewHolder对象
        LogoViewHolder logoViewHolder = new LogoViewHolder(view);
        return logoViewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull LogoViewHolder holder, int position) {
        // The bean may be null; that case falls into the not-ready branch below.
        LogoInfoBean logo = this.logoList.get(position);

        boolean imgHasLoadSuccess = false;

        // A row counts as loaded as soon as its bean and URL are non-null, before Glide finishes,
        // so the action buttons can show right away.
        if (logo != null && logo.getImgUrl() != null) {
            imgHasLoadSuccess = true;
            GlideApp.with(context).asGif().load(R.drawable.loading_logo).into(holder.imgLoadingLogo);
            // The logo is first loaded through ImageLoader, then requested again through Glide
            // with a listener whose callbacks switch the visibility.
            ImageLoader.getLoader().load(context, holder.imgLogoItem, logo.getImgUrl());
            GlideApp.with(context).load(logo.getImgUrl()).listener(new RequestListener<Drawable>() {
                @Override
                public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                    // Returning false lets Glide apply its own failure handling; no visibility
                    // change is made here.
                    return false;
                }
                @Override
                public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                    // On success the spinner and caption are hidden and the image shown; returning
                    // false still lets Glide put the drawable into the target.
                    holder.imgLoadingLogo.setVisibility(View.INVISIBLE);
                    holder.textCreatingLogo.setVisibility(View.INVISIBLE);
                    holder.imgLogoItem.setVisibility(View.VISIBLE);
                    if (holder.imgLogoItem.getTag() == null) {
                        holder.imgLogoItem.setTag(true);
                    }
                    return false;
                }
            }).into(holder.imgLogoItem);
            // In favorites mode the icon keeps the delete drawable set in the holder; in other
            // modes it reflects the bean's favorite flag.
            if(listType != 1){
                holder.imgCollectLogo.setImageResource(logo.getFavorite() ? R.drawable.icon_collected_yes : R.drawable.icon_collected_no);
            }
        } else {
            // No URL yet, so the row shows the spinner and the "creating" caption in place of the
            // image.
            holder.imgLogoItem.setVisibility(View.INVISIBLE);
            holder.imgLoadingLogo.setVisibility(View.VISIBLE);
            holder.textCreatingLogo.setVisibility(View.VISIBLE);
            GlideApp.with(context).asGif().load(R.drawable.loading_logo).into(holder.imgLoadingLogo);
        }
        // Example: with selectPosition 2, row 2 with a URL shows edit, preview and download; row 2
        // without a URL shows none; every other row hides them.
        boolean isVisible = (position == selectPosition && imgHasLoadSuccess);
        holder.imgEditLogo.setVisibility(isVisible ? View.VISIBLE : View.INVISIBLE);
        holder.imgPreviewLogo.setVisibility(isVisible ? View.VISIBLE : View.INVISIBLE);
        holder.imgDownloadLogo.setVisibility(isVisible ? View.VISIBLE : View.INVISIBLE);
        // The collect or delete icon shows for any row that has a URL, except in drafts mode.
        holder.imgCollectLogo.setVisibility(imgHasLoadSuccess && listType != 2 ? View.VISIBLE : View.INVISIBLE);
    }

    @Override
    public int getItemCount() {
        // The size is read on every call, so setList and the removal in collectLogo change the
        // count.
        return this.logoList.size();
    }

    //内部类：
    public class LogoViewHolder extends RecyclerView.ViewHolder{

        private ImageView imgLogoItem;
        private TextView textCreatingLogo;
        private ImageView imgEditLogo;
        private ImageView imgPreviewLogo;
        private ImageView imgDownloadLogo;
        private ImageView imgCollectLogo;
        private ImageView imgCopyright;
        private ImageView imgLoadingLogo;
        /**
         * Views are looked up once and listeners attached here; listType is read from the adapter,
         * so each holder's mode is fixed when it is created.
         */
        public LogoViewHolder(@NonNull View itemView) {
            super(itemView);
            imgLogoItem = itemView.findViewById(R.id.img_logo_item);
            textCreatingLogo = itemView.findViewById(R.id.text_creating_logo);
            imgEditLogo = itemView.findViewById(R.id.img_edit_logo);
            imgPreviewLogo = itemView.findViewById(R.id.img_preview_logo);
            imgDownloadLogo = itemView.findViewById(R.id.img_download_logo);
            imgCollectLogo = itemView.findViewById(R.id.img_collect_logo);
            imgCopyright = itemView.findViewById(R.id.img_copyright_logo);
            imgLoadingLogo = itemView.findViewById(R.id.img_loading_logo);
            RelativeLayout relativeLayout = itemView.findViewById(R.id.relativelayout);
            relativeLayout.setBackgroundColor(0xffe1ecf4);
            imgCopyright.setVisibility(View.INVISIBLE);

            if(listType == 0){
                imgCollectLogo.setVisibility(View.VISIBLE);
                imgCollectLogo.setImageResource(R.drawable.icon_collected_no);
            }else if(listType == 1){
                imgCollectLogo.setVisibility(View.VISIBLE);
                imgCollectLogo.setImageResource(R.drawable.icon_delete);
            }else if(listType == 2){
                imgCollectLogo.setVisibility(View.INVISIBLE);
            }

            //设置监听服务：
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    //在实现数据绑定后通过监听器对象去实现
                    selectPosition = getAdapterPosition();
                    MyLogosRecyclerAdapter.this.notifyDataSetChanged();
                }
            });

            imgEditLogo.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Editing is not offered in the app; a single-button dialog points the user to
                    // the PC site.
                    CompanyDialogActivity.singleButtonDialog(MyLogosRecyclerAdapter.this.context, "如需编辑LOGO，请前往电脑PC端操作", "https://ai.app.example/", null);

                }
            });

            imgPreviewLogo.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The image URL, template id and user logo id are passed to the preview screen
                    // as extras.
                    LogoInfoBean logo = logoList.get(getAdapterPosition());
                    Intent intent = new Intent(context, PreviewLogoActivity.class);
                    intent.putExtra("logoUrl", logo.getImgUrl());   //大图
                    intent.putExtra("tmpId", logo.getTmpId());
                    intent.putExtra("userLogoId", logo.getId());
                    context.startActivity(intent);
                }
            });

            imgDownloadLogo.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    LogoInfoBean logo = logoList.get(getAdapterPosition());

                    // Asks the server which download type applies to this template and user logo.
                    AppHttpFactory.logoDownloadType(logo.getTmpId(), logo.getId())
                            .subscribe(new NetObserver<DownLogoTypeBean>(null) {
                                @Override
                                public void doOnSuccess(DownLogoTypeBean downLogoTypeBean) {
                                    super.doOnSuccess(downLogoTypeBean);
                                    // A nonzero type opens the direct download screen; a null
                                    // response or type 0 opens the payment screen with payType 0.
                                    if (downLogoTypeBean != null && downLogoTypeBean.getDownloadType() != 0) {
                                        Intent intent = new Intent(context, LogoDownloadActivity.class);
                                        intent.putExtra("logoUrl", logo.getImgUrl());   //大图
                                        intent.putExtra("tmpId", logo.getTmpId());
                                        intent.putExtra("userLogoId", logo.getId());
                                        context.startActivity(intent);
                                    } else {
                                        Intent intent = new Intent(context, PayDownLoadActivity.class);
                                        intent.putExtra("tmpId", logo.getTmpId());
                                        intent.putExtra("logoUrl", logo.getImgUrl());   //大图
                                        intent.putExtra("userLogoId", logo.getId());
                                        intent.putExtra("payType", 0);
                                        context.startActivity(intent);
                                    }
                                }
                                @Override
                                public void onError(Throwable t) {
                                    super.onError(t);
                                    // A failed request only shows the throwable's message as a
                                    // toast; no screen is opened.
                                    ToastUtils.getInstance().show(t.getMessage());
                                }
                            });
                }
            });

            imgCollectLogo.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Favorites mode asks for confirmation before removing; the other modes toggle
                    // at once.
                    if(listType == 1) {
                        CommonAlertDialog dialog = new CommonAlertDialog(context, new CommonAlertDialog.IDialog() {
                            @Override
                            public void onClickAlertButton(boolean isOK) {
                                if (isOK) {
                                    collectLogo(getAdapterPosition());
                                }
                            }
                        }).setTitle("确定要删除这条收藏吗？").setMessage("").setPositive("确定").setNegtive("取消");
                        dialog.show();
                    } else {
                        collectLogo(getAdapterPosition());
                    }
                }
            });

        }
    }

    /**
     * The reference is replaced and every row redrawn; selectPosition is kept, so the same index
     * stays selected in the new list.
     */
    public void setList(List<LogoInfoBean> logoList){
        this.logoList = logoList;
        this.notifyDataSetChanged();
    }

    /**
     * One like request serves both favoriting and unfavoriting; the flag is flipped locally only
     * after the server succeeds.
     */
    private void collectLogo(int position) {
        if (isFavoriting) {
            return;
        }
        isFavoriting = true;
        LogoInfoBean logoInfo = logoList.get(position);
        AppHttpFactory.likeLogo(logoInfo.getTmpId())
                .subscribe(new NetObserver<Object>(null) {
                    @Override
                    public void doOnSuccess(Object o) {
                        super.doOnSuccess(o);
                        // The message is chosen before the flag flips, so true here means this
                        // call removed the favorite.
                        Toast.makeText(context, logoInfo.getFavorite() ? "取消收藏成功" : "收藏成功！", Toast.LENGTH_SHORT).show();
                        if (logoInfo != null) {
                            // After the flip, favorites mode removes the entry at the position
                            // captured when it was tapped, then the list is redrawn.
                            logoInfo.setFavorite(!logoInfo.getFavorite());
                            if (listType == 1) {
                                logoList.remove(position);
                            }
                            MyLogosRecyclerAdapter.this.notifyDataSetChanged();
                        }
                        // The guard is cleared on both success and error, so later taps work
                        // again.
                        isFavoriting = false;
                    }
                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        MyLogosRecyclerAdapter.this.isFavoriting = false;
                        ToastUtils.getInstance().show(t.getMessage());
                    }
                });
    }

    private void gotoDownLoad(LogoInfoBean logo) {

    }


}
