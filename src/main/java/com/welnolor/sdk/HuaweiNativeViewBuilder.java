/*
 * Builds Huawei native ad views from NativeAd data. Each build method inflates one layout and
 * registers its views with the NativeView. It then fills those views from the ad, wires the close
 * button to the FeedAdCloseListener, and calls setNativeAd before returning the NativeView.
 * Optional source and call-to-action fields use INVISIBLE when null, which keeps their layout
 * space. When the ad's interaction type is 2, the small-image, three-image and download templates
 * show an app-detail row filled by bindAppInfo. The download template also registers a styled
 * AppDownloadButton and shows either that button or the call-to-action view.
 */
package com.welnolor.sdk;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.welnolor.sdk.listener.FeedAdCloseListener;
import com.huawei.hms.ads.AppDownloadButton;
import com.huawei.hms.ads.AppDownloadButtonStyle;
import com.huawei.hms.ads.VideoOperator;
import com.huawei.hms.ads.nativead.MediaView;
import com.huawei.hms.ads.nativead.NativeAd;
import com.huawei.hms.ads.nativead.NativeView;

public class HuaweiNativeViewBuilder {

    /**
     * 展示应用相关信息
     */
    protected static void bindAppInfo(Context context, View view, final NativeAd nativeAd) {

        // Needs all five views present in view and a non-null getAppInfo(); every caller here
        // reaches this only when the interaction type is 2.
        TextView developer = (TextView) view.findViewById(R.id.adp_huawei_ad_app_developer);
        TextView appVersion = (TextView) view.findViewById(R.id.adp_huawei_ad_app_version);
        developer.setText(nativeAd.getAppInfo().getDeveloperName());
        // The label is the localized prefix, a colon, then the version name; a prefix "Version"
        // and name "1.2" give "Version:1.2".
        appVersion.setText(context.getResources().getString(R.string.adp_huawei_app_version) + ":"
                + nativeAd.getAppInfo().getVersionName());

        TextView privacyPolicy = (TextView) view.findViewById(R.id.adp_huawei_ad_privacy);
        TextView permission = (TextView) view.findViewById(R.id.adp_huawei_ad_permission);
        TextView appDetail = (TextView) view.findViewById(R.id.adp_huawei_ad_detail);

        // The three listeners capture context and nativeAd, so each page opens with the context
        // passed at bind time.
        permission.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                nativeAd.getAppInfo().showPermissionPage(context);
            }
        });

        privacyPolicy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                nativeAd.getAppInfo().showPrivacyPolicy(context);
            }
        });

        appDetail.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                nativeAd.showAppDetailPage(context);
            }
        });
    }

    /**
     * 构建纯图模板
     */
    protected static View buildImageOnlyView(
            NativeAd nativeAd, ViewGroup viewGroup,
            final FeedAdCloseListener listener, final ADPFeedAdView adpFeedAdView) {
        LayoutInflater inflater = LayoutInflater.from(viewGroup.getContext());
        // No parent is passed, so the inflated tree is not attached to viewGroup here; viewGroup
        // is used only for its context.
        View adView = inflater.inflate(R.layout.adp_huawei_native_image_only_template, null);

        // The method returns this NativeView found inside the layout, not the inflated root
        // adView.
        NativeView nativeView = (NativeView) adView.findViewById(R.id.adp_huawei_native_image_only_view);
        nativeView.setMediaView((MediaView) adView.findViewById(R.id.adp_huawei_ad_media));
        // This template registers only media and call-to-action, so no title or ad source is
        // shown.
        nativeView.setCallToActionView(adView.findViewById(R.id.adp_huawei_ad_call_to_action));

        // The click passes the ADPFeedAdView wrapper, not the NativeView, to the listener; with a
        // null listener the click does nothing.
        View close = adView.findViewById(R.id.ads_huawei_close);
        close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (listener != null) {
                    listener.onAdClose(adpFeedAdView);
                }
            }
        });

        ((MediaView) nativeView.getMediaView()).setMediaContent(nativeAd.getMediaContent());
        // Text is set only when present, and the cast assumes the layout's call-to-action view is
        // a Button.
        if (nativeAd.getCallToAction() != null) {
            ((Button) nativeView.getCallToActionView()).setText(nativeAd.getCallToAction());
        }
        // INVISIBLE rather than GONE keeps the button's space, so the layout does not shift when
        // the ad has no call-to-action.
        nativeView.getCallToActionView().setVisibility(nativeAd.getCallToAction() != null ?
                View.VISIBLE : View.INVISIBLE);
        // The ad is bound only after every registered view has been filled.
        nativeView.setNativeAd(nativeAd);
        return nativeView;
    }

    /**
     * 构建大图或视频模板
     */
    protected static View buildCommonMediumView(
            final NativeAd nativeAd, ViewGroup viewGroup,
            final FeedAdCloseListener listener, final ADPFeedAdView adpFeedAdView) {
        LayoutInflater inflater = LayoutInflater.from(viewGroup.getContext());
        View adView = inflater.inflate(R.layout.adp_huawei_native_common_medium_template, null);
        // Follows the image-only template's steps and also registers a title and an ad-source
        // view.
        NativeView nativeView = (NativeView) adView.findViewById(R.id.adp_huawei_native_medium_view);

        nativeView.setTitleView(adView.findViewById(R.id.adp_huawei_ad_title));
        nativeView.setMediaView((MediaView) adView.findViewById(R.id.adp_huawei_ad_media));
        nativeView.setAdSourceView(adView.findViewById(R.id.adp_huawei_ad_source));
        nativeView.setCallToActionView(adView.findViewById(R.id.adp_huawei_ad_call_to_action));

        View close = adView.findViewById(R.id.ads_huawei_close);
        close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (listener != null) {
                    listener.onAdClose(adpFeedAdView);
                }
            }
        });

        ((TextView) nativeView.getTitleView()).setText(nativeAd.getTitle());
        ((MediaView) nativeView.getMediaView()).setMediaContent(nativeAd.getMediaContent());
        // A null source leaves the view INVISIBLE and keeps whatever text the layout gave it.
        if (nativeAd.getAdSource() != null) {
            ((TextView) nativeView.getAdSourceView()).setText(nativeAd.getAdSource());
        }
        nativeView.getAdSourceView().setVisibility(nativeAd.getAdSource() != null ?
                View.VISIBLE : View.INVISIBLE);
        if (nativeAd.getCallToAction() != null) {
            ((Button) nativeView.getCallToActionView()).setText(nativeAd.getCallToAction());
        }
        nativeView.getCallToActionView().setVisibility(nativeAd.getCallToAction() != null ?
                View.VISIBLE : View.INVISIBLE);

        // Obtain a video controller
        VideoOperator mVideoOperator = nativeAd.getVideoOperator();
        // getVideoOperator() is used without a null check; only ads that report video get a
        // lifecycle listener.
        if (mVideoOperator.hasVideo()) {
            mVideoOperator.setVideoLifecycleListener(new VideoOperator.VideoLifecycleListener() {

                @Override
                public void onVideoStart() {
                }

                @Override
                public void onVideoPlay() {
                }

                @Override
                public void onVideoEnd() {
                }
            });
        }
        nativeView.setNativeAd(nativeAd);
        return nativeView;
    }

    /**
     * 构建小图模板
     */
    protected static View buildSmallImageView(
            final NativeAd nativeAd, ViewGroup viewGroup,
            final FeedAdCloseListener listener, final ADPFeedAdView adpFeedAdView) {
        LayoutInflater inflater = LayoutInflater.from(viewGroup.getContext());
        View adView = inflater.inflate(R.layout.adp_huawei_native_small_image_template, null);
        // Registers the same four views as the medium template, but fills title and media before
        // wiring the close button.
        NativeView nativeView = (NativeView) adView.findViewById(R.id.adp_huawei_native_small_view);

        nativeView.setTitleView(adView.findViewById(R.id.adp_huawei_ad_title));
        nativeView.setMediaView((MediaView) adView.findViewById(R.id.adp_huawei_ad_media));
        nativeView.setAdSourceView(adView.findViewById(R.id.adp_huawei_ad_source));
        nativeView.setCallToActionView(adView.findViewById(R.id.adp_huawei_ad_call_to_action));

        ((TextView) nativeView.getTitleView()).setText(nativeAd.getTitle());
        ((MediaView) nativeView.getMediaView()).setMediaContent(nativeAd.getMediaContent());

        View close = adView.findViewById(R.id.ads_huawei_close);
        close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (listener != null) {
                    listener.onAdClose(adpFeedAdView);
                }
            }
        });

        if (nativeAd.getAdSource() != null) {
            ((TextView) nativeView.getAdSourceView()).setText(nativeAd.getAdSource());
        }
        nativeView.getAdSourceView().setVisibility(nativeAd.getAdSource() != null ?
                View.VISIBLE : View.INVISIBLE);
        if (nativeAd.getCallToAction() != null) {
            ((Button) nativeView.getCallToActionView()).setText(nativeAd.getCallToAction());
        }
        nativeView.getCallToActionView().setVisibility(nativeAd.getCallToAction() != null ?
                View.VISIBLE : View.INVISIBLE);

        // Interaction type 2 shows the app-detail row; any other value uses GONE, which removes
        // the row's space entirely.
        LinearLayout appDetail = adView.findViewById(R.id.adp_huawei_ad_app_detail_layout);
        appDetail.setVisibility(nativeAd.getInteractionType() == 2 ?
                View.VISIBLE : View.GONE);
        if (nativeAd.getInteractionType() == 2) {
            // bindAppInfo searches adView, so it finds the detail views inside this template's
            // layout.
            bindAppInfo(viewGroup.getContext(), adView, nativeAd);
        }
        nativeView.setNativeAd(nativeAd);
        return nativeView;

    }

    /**
     * 构建三图模板
     */
    protected static View buildThreeImagesView(
            final NativeAd nativeAd, ViewGroup viewGroup,
            final FeedAdCloseListener listener, final ADPFeedAdView adpFeedAdView) {

        LayoutInflater inflater = LayoutInflater.from(viewGroup.getContext());
        View adView = inflater.inflate(R.layout.adp_huawei_native_three_images_template, null);
        // No media view is registered here; the three images go into plain ImageViews instead.
        NativeView nativeView = (NativeView) adView.findViewById(R.id.adp_huawei_native_three_images);

        nativeView.setTitleView(adView.findViewById(R.id.adp_huawei_ad_title));
        nativeView.setAdSourceView(adView.findViewById(R.id.adp_huawei_ad_source));
        nativeView.setCallToActionView(adView.findViewById(R.id.adp_huawei_ad_call_to_action));

        ImageView imageView1 = (ImageView) adView.findViewById(R.id.adp_huawei_image_view_1);
        ImageView imageView2 = (ImageView) adView.findViewById(R.id.adp_huawei_image_view_2);
        ImageView imageView3 = (ImageView) adView.findViewById(R.id.adp_huawei_image_view_3);

        View close = adView.findViewById(R.id.ads_huawei_close);
        close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (listener != null) {
                    listener.onAdClose(adpFeedAdView);
                }
            }
        });

        ((TextView) nativeView.getTitleView()).setText(nativeAd.getTitle());
        if (nativeAd.getAdSource() != null) {
            ((TextView) nativeView.getAdSourceView()).setText(nativeAd.getAdSource());
        }
        nativeView.getAdSourceView().setVisibility(nativeAd.getAdSource() != null ?
                View.VISIBLE : View.INVISIBLE);
        if (nativeAd.getCallToAction() != null) {
            ((Button) nativeView.getCallToActionView()).setText(nativeAd.getCallToAction());
        }
        nativeView.getCallToActionView().setVisibility(nativeAd.getCallToAction() != null ?
                View.VISIBLE : View.INVISIBLE);

        // With no image list, or fewer than three images, none of the three views is filled and
        // they keep the layout's content. Example: an ad with 2 images leaves all three unchanged,
        // and with 5 images only the first three are shown.
        if (nativeAd.getImages() != null && nativeAd.getImages().size() >= 3) {
            imageView1.setImageDrawable(nativeAd.getImages().get(0).getDrawable());
            imageView2.setImageDrawable(nativeAd.getImages().get(1).getDrawable());
            imageView3.setImageDrawable(nativeAd.getImages().get(2).getDrawable());
        }
        LinearLayout appDetail = adView.findViewById(R.id.adp_huawei_ad_app_detail_layout);
        appDetail.setVisibility(nativeAd.getInteractionType() == 2 ?
                View.VISIBLE : View.GONE);
        if (nativeAd.getInteractionType() == 2) {
            bindAppInfo(viewGroup.getContext(), adView, nativeAd);
        }

        nativeView.setNativeAd(nativeAd);
        return nativeView;

    }

    /**
     * Builds the template with an app download button; the call-to-action text is set, but its
     * visibility waits on whether the button registers.
     */
    protected static View buildAppDownloadView(
            final NativeAd nativeAd, ViewGroup viewGroup,
            final FeedAdCloseListener listener, final ADPFeedAdView adpFeedAdView) {
        LayoutInflater inflater = LayoutInflater.from(viewGroup.getContext());

        View adView = inflater.inflate(R.layout.adp_huawei_native_ad_with_app_download_btn_template, null);
        NativeView nativeView = (NativeView) adView.findViewById(R.id.adp_huawei_native_app_download_button_view);

        nativeView.setTitleView(adView.findViewById(R.id.adp_huawei_ad_title));
        nativeView.setMediaView((MediaView) adView.findViewById(R.id.adp_huawei_ad_media));
        nativeView.setAdSourceView(adView.findViewById(R.id.adp_huawei_ad_source));
        nativeView.setCallToActionView(adView.findViewById(R.id.adp_huawei_ad_call_to_action));

        View close = adView.findViewById(R.id.ads_huawei_close);
        close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (listener != null) {
                    listener.onAdClose(adpFeedAdView);
                }
            }
        });

        ((TextView) nativeView.getTitleView()).setText(nativeAd.getTitle());
        ((MediaView) nativeView.getMediaView()).setMediaContent(nativeAd.getMediaContent());
        if (nativeAd.getAdSource() != null) {
            ((TextView) nativeView.getAdSourceView()).setText(nativeAd.getAdSource());
        }
        nativeView.getAdSourceView().setVisibility(nativeAd.getAdSource() != null ?
                View.VISIBLE : View.INVISIBLE);
        // Unlike the other templates, the call-to-action visibility is not set here; the register
        // result below decides it.
        if (nativeAd.getCallToAction() != null) {
            ((Button) nativeView.getCallToActionView()).setText(nativeAd.getCallToAction());
        }
        LinearLayout appDetail = adView.findViewById(R.id.adp_huawei_ad_app_detail_layout);
        appDetail.setVisibility(nativeAd.getInteractionType() == 2 ?
                View.VISIBLE : View.GONE);
        if (nativeAd.getInteractionType() == 2) {
            bindAppInfo(viewGroup.getContext(), adView, nativeAd);
        }

        // The ad is bound before register(button) is called below.
        nativeView.setNativeAd(nativeAd);

        // Obtain the app download button.
        final AppDownloadButton button = (AppDownloadButton) nativeView.findViewById(R.id.adp_huawei_app_download_btn);
        // Set a style for the app download button.
        button.setAppDownloadButtonStyle(new AppDownloadStyle(viewGroup.getContext()));

        // A true result shows the download button and hides the call-to-action, while false does
        // the reverse, so exactly one of them is visible.
        if (nativeView.register(button)) {
            // Show the download button and hide the call-to-action view.
            button.setVisibility(View.VISIBLE);
            // Called only once the button is registered and visible.
            button.refreshAppStatus();
            nativeView.getCallToActionView().setVisibility(View.GONE);
        } else {
            // Hide the download button and show the call-to-action view instead.
            button.setVisibility(View.GONE);
            nativeView.getCallToActionView().setVisibility(View.VISIBLE);
        }
        return nativeView;
    }

    // Set a view style for the app download button.
    protected static class AppDownloadStyle extends AppDownloadButtonStyle {

        /**
         * Keeps the SDK's default styles for other states and overrides only the normal text
         * color, the normal background and the processing text color.
         */
        public AppDownloadStyle(Context context){
            super(context);

            normalStyle.setTextColor(context.getResources().getColor(R.color.white));
            normalStyle.setBackground(context.getResources().getDrawable(R.drawable.adp_huawei_native_button_rounded_corners_shape));
            processingStyle.setTextColor(context.getResources().getColor(R.color.black));
        }
    }

}
