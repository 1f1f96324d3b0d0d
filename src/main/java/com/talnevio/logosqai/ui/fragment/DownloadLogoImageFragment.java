/*
 * Shows a logo image on a given background color and saves it to the gallery on a long press.
 * onCreateView expects the host to be a CompanyBaseActivity, whose loading indicator stays visible
 * until the image loader returns a local file. That file is then shown through Glide, or a toast
 * reports the failure. A long press loads the original again, reads the file into memory and hands
 * the bytes to ImageSaver. SVG images are never saved.
 */
package com.talnevio.logosqai.ui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.GlideException;
import com.talnevio.logosqai.R;
import com.talnevio.logosqai.imgload.ImageLoader;
import com.talnevio.logosqai.imgload.control.ImageLoaderControl;
import com.talnevio.logosqai.toast.ToastUtils;
import com.talnevio.logosqai.ui.activity.CompanyBaseActivity;
import com.talnevio.logosqai.utils.ImageSaver;

import java.io.File;
import java.io.RandomAccessFile;

import okhttp3.internal.Util;

/**
 * 展示logo图片、长按保存到相册的fragment
 */
public class DownloadLogoImageFragment extends Fragment {

    private static final String IMAGE_URL = "imageUrl";
    private static final String BACKGROUND_COLOR = "background_color";
    private static final String IMAGE_TYPE = "imageType";
    private static final String DOWNLOAD_URL = "downloadUrl";

    private String imageUrl;
    private int backgroundColor;
    /**
     * Compared with "svg" on every long press, so it must not be null.
     */
    private String imageType;

    public static DownloadLogoImageFragment newInstance(String imageUrl, int backgroundColor, String imageType) {
        DownloadLogoImageFragment fragment = new DownloadLogoImageFragment();
        Bundle args = new Bundle();
        args.putString(IMAGE_URL, imageUrl);
        args.putInt(BACKGROUND_COLOR, backgroundColor);
        args.putString(IMAGE_TYPE, imageType);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            imageUrl = getArguments().getString(IMAGE_URL);
            backgroundColor = getArguments().getInt(BACKGROUND_COLOR);
            imageType = getArguments().getString(IMAGE_TYPE);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The cast fails with a ClassCastException when the host activity is not a
        // CompanyBaseActivity.
        CompanyBaseActivity baseActivity = (CompanyBaseActivity) getActivity();
        baseActivity.showLoad();

        View view = inflater.inflate(R.layout.fragment_download_logo_image, container, false);
        ImageView img = view.findViewById(R.id.imageView);
        // The background color shows at once, before the image has loaded.
        img.setBackgroundColor(backgroundColor);

        img.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View view) {
                // A long press on an SVG is consumed without saving anything.
                if (imageType.equals("svg")) {
                    return true;
                }

                // Fetches the original again instead of reusing the displayed image, so the saved
                // bytes come from the downloaded file.
                ImageLoader.getLoader().loadOriginal(getContext(), imageUrl, new ImageLoaderControl.DownloaderCallBack() {
                    @Override
                    public void onSuccessful(File file) {
                        RandomAccessFile accessFile = null;
                        try {
                            // The file is opened read-only, and the finally block closes it even
                            // when reading fails.
                            accessFile = new RandomAccessFile(file, "r");
                            // 读取全部文件内容
                            byte[] bytes = new byte[(int) accessFile.length()];
                            // readFully fills the whole array, sized to the file length, so the
                            // full file content is passed on.
                            accessFile.readFully(bytes);
                            ImageSaver.saveImageToGallery(getActivity(), getContext(), bytes);
                        } catch (Exception e) {
                            e.printStackTrace();
                            // Any failure while reading or saving shows the same toast as a failed
                            // download.
                            ToastUtils.getInstance().show("保存失败");
                        } finally {
                            //关闭文件
                            Util.closeQuietly(accessFile);
                        }
                    }

                    @Override
                    public void onFailed(GlideException e) {
                        ToastUtils.getInstance().show("保存失败");
                    }
                });

                // Returning true consumes the long press in every case, so no normal click follows
                // it.
                return true;
            }
        });

        // The loading indicator shown above is hidden in both callbacks, whether the load succeeds
        // or fails.
        ImageLoader.getLoader().loadOriginal(getContext(), imageUrl, new ImageLoaderControl.DownloaderCallBack() {
            @Override
            public void onSuccessful(File file) {
                // Glide displays the local file returned by the loader, not the URL.
                Glide.with(view).load(file).into(img);
                baseActivity.hideLoad();
            }

            @Override
            public void onFailed(GlideException e) {
                ToastUtils.getInstance().show("获取图片失败");
                baseActivity.hideLoad();
            }
        });
        return view;
    }
}
