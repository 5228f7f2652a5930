// Stand-in for TakePhoto's TakePhotoImpl (library not served; no camera, crop or compression of its own): asks the system camera or gallery for a picture, then hands back the file the app asked for through takeSuccess when that file exists, else takeFail.
package org.devio.takephoto.app;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;

import org.devio.takephoto.compress.CompressConfig;
import org.devio.takephoto.model.CropOptions;
import org.devio.takephoto.model.TContextWrap;
import org.devio.takephoto.model.TImage;
import org.devio.takephoto.model.TResult;
import org.devio.takephoto.model.TakePhotoOptions;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;

public class TakePhotoImpl implements TakePhoto {
    public static final int RC_PICK_PICTURE_FROM_CAPTURE = 1003;
    public static final int RC_PICK_PICTURE_FROM_GALLERY = 1004;

    private final TContextWrap contextWrap;
    private final TakeResultListener listener;
    private Uri outPutUri;
    private CompressConfig compressConfig;
    private TImage.FromType fromType;

    public TakePhotoImpl(android.support.v4.app.Fragment fragment, TakeResultListener listener) {
        this.contextWrap = TContextWrap.of(fragment);
        this.listener = listener;
    }

    @Override
    public void onPickFromCaptureWithCrop(Uri outPutUri, CropOptions options) {
        this.outPutUri = outPutUri;
        this.fromType = TImage.FromType.CAMERA;
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        intent.putExtra(MediaStore.EXTRA_OUTPUT, outPutUri);
        start(intent, RC_PICK_PICTURE_FROM_CAPTURE);
    }

    @Override
    public void onPickFromGalleryWithCrop(Uri outPutUri, CropOptions options) {
        this.outPutUri = outPutUri;
        this.fromType = TImage.FromType.OTHER;
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
        intent.setType("image/*");
        start(intent, RC_PICK_PICTURE_FROM_GALLERY);
    }

    private void start(Intent intent, int requestCode) {
        try {
            if (contextWrap.getFragment() != null) {
                contextWrap.getFragment().startActivityForResult(intent, requestCode);
            } else {
                contextWrap.getActivity().startActivityForResult(intent, requestCode);
            }
        } catch (ActivityNotFoundException e) {
            listener.takeFail(TResult.of(TImage.of(outPutUri.getPath(), fromType)), "no app to take the picture");
        }
    }

    @Override
    public void onEnableCompress(CompressConfig config, boolean showCompressDialog) {
        // The library shows a progress dialog while compressing; here showCompressDialog is
        // ignored, and the config only decides whether compressPath gets set.
        this.compressConfig = config;
    }

    /**
     * The options are dropped, so own-gallery picking and rotation correction never apply, whereas
     * the library keeps and uses them.
     */
    @Override
    public void setTakePhotoOptions(TakePhotoOptions options) {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Only the output URI is restored here, unlike the library, which also saves the compress
        // config. After a restart, fromType and compressConfig are null, so a result carries no
        // source type and no compressPath.
        if (savedInstanceState != null) {
            outPutUri = savedInstanceState.getParcelable("outPutUri");
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        outState.putParcelable("outPutUri", outPutUri);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode != RC_PICK_PICTURE_FROM_CAPTURE && requestCode != RC_PICK_PICTURE_FROM_GALLERY) {
            return;
        }
        if (resultCode != Activity.RESULT_OK) {
            listener.takeCancel();
            return;
        }
        if (outPutUri == null) {
            listener.takeFail(TResult.of(TImage.of(null, fromType)), "no output file was asked for");
            return;
        }
        File file = new File(outPutUri.getPath());
        // The library crops the gallery picture into the output file, but here it is copied as is.
        // A failed copy deletes the file, so the exists check below reports takeFail.
        if (requestCode == RC_PICK_PICTURE_FROM_GALLERY && data != null && data.getData() != null) {
            copy(data.getData(), file);
        }
        TImage image = TImage.of(file.getPath(), fromType);
        if (!file.exists()) {
            listener.takeFail(TResult.of(image), "file not found: " + file.getPath());
            return;
        }
        // No cropping or compression here: the asked-for file is the result of both.
        if (compressConfig != null) {
            image.setCompressPath(file.getPath());
        }
        listener.takeSuccess(TResult.of(image));
    }

    /** Copies the picked picture into the asked-for file. */
    private void copy(Uri from, File to) {
        try (InputStream in = contextWrap.getActivity().getContentResolver().openInputStream(from);
             OutputStream out = new FileOutputStream(to)) {
            byte[] buffer = new byte[8192];
            int n;
            while (in != null && (n = in.read(buffer)) != -1) {
                out.write(buffer, 0, n);
            }
        } catch (Exception e) {
            to.delete();
        }
    }
}
