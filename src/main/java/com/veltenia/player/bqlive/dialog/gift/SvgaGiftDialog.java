/*
 * Full-screen, undimmed dialog that downloads an SVGA animation from a fixed address and plays it
 * once parsed. It extends DialogFragment directly and does its own window setup: onStart centres
 * the window, clears the dim and fills the screen, and onViewCreated applies the immersion bar and
 * then calls loadSvga. SvgaParseCallback receives the parsed entity and starts the animation on
 * svgaView, which is why that field is package-visible.
 */
package com.veltenia.player.bqlive.dialog.gift;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.res.Configuration;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.DialogFragment;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import com.veltenia.player.bqlive.app.file.DeviceInfo;
import com.veltenia.tv.player.app.R;
import com.gyf.immersionbar.ImmersionBar;
import com.opensource.svgaplayer.SVGAImageView;
import com.opensource.svgaplayer.SVGAParser;

import java.net.MalformedURLException;
import java.net.URL;

public class SvgaGiftDialog extends DialogFragment {
    private Window window;
    private View rootView;
    private Activity activity;
    private Integer[] screenSizes;

    SVGAImageView svgaView;

    private void loadSvga() {
        svgaView = rootView.findViewById(R.id.svga_view);
        svgaView.setBackgroundColor(Color.TRANSPARENT);
        SVGAParser parser = new SVGAParser(activity);
        try {
            // The result arrives through SvgaParseCallback rather than as a return value, and that
            // callback relies on svgaView already being looked up above.
            parser.parse(new URL("https://github.com/yyued/SVGA-Samples/blob/master/posche.svga?raw=false"), new SvgaParseCallback(this));
        } catch (MalformedURLException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Kept as an Activity for the SVGAParser constructor; a host context that is not an
        // Activity throws ClassCastException here.
        activity = (Activity) context;
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        screenSizes = DeviceInfo.getScreenSizes(window);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // 设置样式
        setStyle(DialogFragment.STYLE_NO_TITLE, R.style.DialogFullScreen);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.dialog_svga_gift, container,  false);
        return rootView;
    }

    @Override
    public void onStart() {
        super.onStart();

        final Dialog dialog = getDialog();
        dialog.setCanceledOnTouchOutside(true);

        window = dialog.getWindow();
        // 配置window
        window.setGravity(Gravity.CENTER);
        screenSizes = DeviceInfo.getScreenSizes(window);
        WindowManager.LayoutParams lp = window.getAttributes();
        // A dim amount of zero keeps the content behind the dialog fully visible while the
        // animation plays over it.
        lp.dimAmount = 0.0f; // 去背景遮盖


        window.setAttributes(lp);
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // 沉浸式状态栏
        ImmersionBar.with(this).init();

        // Runs once the view exists because loadSvga looks up svgaView inside rootView.
        loadSvga();
    }
}
