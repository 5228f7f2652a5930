/*
 * Loads a province, city and area hierarchy from the asset addr.json into three nested lists for a
 * three-level options picker, and runs three model calls: save an address, fetch check-in data for
 * a date, and fetch the default address. Each model call fetches on an IO thread, shows loading on
 * the main thread, retries, hides loading when it ends, stops with the view's lifecycle and
 * reports to its own subscriber. initAddressData must run before showCityPicker, because the
 * picker reads the lists that it fills. Progress is posted to a Handler as numbered messages, and
 * onDestroy drops any that are still pending.
 */
package com.veltenia.player.bqlive.mvp.presenter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.AssetManager;
import android.graphics.Color;
import android.os.Handler;

import com.bigkoo.pickerview.view.OptionsPickerView;
import com.veltenia.player.bqlive.app.data.entry.address.AreaBean;
import com.veltenia.player.bqlive.app.data.entry.address.CityBean;
import com.veltenia.player.bqlive.app.data.entry.address.ProvinceBean;
import com.veltenia.player.bqlive.contract.AddressModel;
import com.veltenia.player.bqlive.contract.AddressView;
import com.google.gson.Gson;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.List;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

import org.json.JSONArray;
import org.json.JSONObject;

public class ActionPresenter extends BasePresenter<AddressModel, AddressView> {
    /**
     * Handed to every subscriber created here; nothing in this class assigns it.
     */
    RxErrorHandler errorHandler;
    ImageLoader imageLoader;
    Thread thread;
    /**
     * provinces, cities and areas line up by index: cities.get(i) holds the cities of
     * provinces.get(i), and areas.get(i).get(j) holds the areas of that city, which is the shape
     * setPicker takes.
     */
    List<ProvinceBean> provinces = new ArrayList<>();
    ArrayList<ArrayList<CityBean>> cities = new ArrayList<>();
    ArrayList<ArrayList<ArrayList<AreaBean>>> areas = new ArrayList<>();

    /**
     * Receives numbered messages: 1 from requestCityPicker, 2 once the address lists are built and
     * 3 when parsing fails.
     */
    @SuppressLint("HandlerLeak")
    private Handler handler = new ActionHandler(this);

    public ActionPresenter(AddressModel model, AddressView view) {
        super(model, view);
    }

    /**
     * Joins the asset's lines with no separators, which leaves JSON valid. On an IOException it
     * logs the error and returns whatever text was read before it.
     */
    public String readAssetFile(Context ctx, String fileName) {
        StringBuilder returnString = new StringBuilder();
        AssetManager assetManager = ctx.getAssets();
        // The reader, and with it the asset stream, is closed however the read ends.
        try (BufferedReader bufReader = new BufferedReader(
                new InputStreamReader(assetManager.open(fileName)))) {
            String line = null;
            while ((line = bufReader.readLine()) != null)
                returnString.append(line);
        } catch (IOException e) {
            e.printStackTrace();
        }
        return returnString.toString();
    }


    /**
     * 解析省市json数据
     */
    public ArrayList<ProvinceBean> parseProvinces(String jsonStr) {
        ArrayList<ProvinceBean> provinces = new ArrayList<>();
        try {
            JSONArray jsonArray = new JSONArray(jsonStr);
            Gson gson = new Gson();
            for (int i = 0; i < jsonArray.length(); i++) {
                // optJSONObject gives null for an element that is not an object; the toString call
                // then throws, and the catch below ends the loop.
                JSONObject jsonObject = jsonArray.optJSONObject(i);
                provinces.add(gson.fromJson(jsonObject.toString(), ProvinceBean.class));
            }
        } catch (Exception e) {
            e.printStackTrace();
            // On any parse failure, message 3 is posted and the provinces parsed before the
            // failure are still returned.
            handler.sendEmptyMessage(3);
        }
        return provinces;
    }


    public void submitAddress(String token, String id, String token1, String real_name, String province_name, String city_name, String region_name, String detail, String tel) {
        // The first subscribeOn(io) is nearest the source, so the request runs on IO. The later
        // subscribeOn(mainThread) decides where doOnSubscribe runs, so showLoading is called on
        // the main thread. RetryWithDelay(3, 2) resubscribes up to three times, two seconds apart,
        // before an error reaches the subscriber. doFinally hides loading after success, error or
        // disposal.
        mModel.saveAddress(token, id, token1, real_name, province_name, city_name, region_name, detail, tel)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))
                .doOnSubscribe(disposable -> mRootView.showLoading())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> mRootView.hideLoading())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new SaveAddressSubscriber(this, errorHandler));
    }

    /**
     * Fetches the check-in data of the given month and reports through CheckInDataSubscriber,
     * using the same retry and thread chain as submitAddress.
     */
    public void fetchCheckInData(String date) {
        mModel.getCheckInData(date).subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))
                .doOnSubscribe(disposable -> mRootView.showLoading())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> mRootView.hideLoading())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new CheckInDataSubscriber(this, errorHandler));
    }


    /**
     * Fetches the default address through the same chain, with results handled by
     * DefaultAddressSubscriber.
     */
    public void fetchDefaultAddress() {
        mModel.getDefaultAddress().subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))
                .doOnSubscribe(disposable -> mRootView.showLoading())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> mRootView.hideLoading())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new DefaultAddressSubscriber(this, errorHandler));
    }


    public void initAddressData() {
        // Reads and parses on the calling thread, and it needs the host activity from the view.
        String s = readAssetFile(mRootView.getHostActivity(), "addr.json");
        ArrayList<ProvinceBean> listProvinces = parseProvinces(s);
        // provinces is replaced, but cities and areas are only appended to, so the three lists
        // stay aligned only if this method runs once per presenter.
        provinces = listProvinces;
        for (int m = 0; m < listProvinces.size(); m++) {
            ArrayList<CityBean> cityList = new ArrayList<>();
            ArrayList<ArrayList<AreaBean>> areaList = new ArrayList<>();
            for (int n = 0; n < listProvinces.get(m).getChild().size(); n++) {
                cityList.add(listProvinces.get(m).getChild().get(n));
                ArrayList<AreaBean> list = new ArrayList<>();
                // Each city's areas are copied into a new list. For example, a province with two
                // cities that have 3 and 5 areas adds one city list of size 2 and an area list
                // holding lists of sizes 3 and 5.
                list.addAll(listProvinces.get(m).getChild().get(n).getChild());
                areaList.add(list);
            }
            cities.add(cityList);
            areas.add(areaList);
        }
        // Posted only after all three lists are filled.
        handler.sendEmptyMessage(2);
    }

    /**
     * 城市选择器
     */
    public void showCityPicker() {
        // AddressPickerListener receives the option the user selects.
        com.bigkoo.pickerview.builder.OptionsPickerBuilder builder = new com.bigkoo.pickerview.builder.OptionsPickerBuilder(mRootView.getHostActivity(), new AddressPickerListener(this));
        builder.setTitleText("城市选择");
        builder.setDividerColor(Color.BLACK);
        builder.setTextColorOut(Color.BLACK);
        builder.setTextSize(20);
        OptionsPickerView build = builder.build();
        // Passes the three index-aligned lists, so the second and third wheels follow the first.
        build.setPicker(provinces, cities, areas);
        build.show();
    }


    public void requestCityPicker() {
        // Only posts message 1; no picker is built in this method.
        handler.sendEmptyMessage(1);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // A null argument removes every pending message and callback, so none is handled after the
        // presenter is destroyed.
        if (handler != null) handler.removeCallbacksAndMessages(null);
    }
}
