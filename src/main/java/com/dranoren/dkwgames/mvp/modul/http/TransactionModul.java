/*
 * Builds the requests for account trading and the mall. These cover listing a sub-account for sale
 * with screenshots, looking up sub-accounts, listings, orders and recycle records, and buying,
 * recycling or cancelling. They also cover listing mall goods, paying for them, reviewing
 * exchanges and fetching recharge amounts. Every method fills SignInfoUtil's public parameter map,
 * signs an ascending-key copy and stores the result under "sign". Only putShelves sends a
 * multipart body, so it can attach image files; the other methods send form data through
 * TransactionApi. Several methods take the user id or call number from UserLoginInfo instead of
 * parameters.
 */
package com.dranoren.dkwgames.mvp.modul.http;

import android.text.TextUtils;

import com.dranoren.dkwgames.bean.BaseBean;
import com.dranoren.dkwgames.bean.CancelTransactionBean;
import com.dranoren.dkwgames.bean.KabiMallBean;
import com.dranoren.dkwgames.bean.MallRecordBean;
import com.dranoren.dkwgames.bean.PaymentListBean;
import com.dranoren.dkwgames.bean.TransactionBuyAccountListBean;
import com.dranoren.dkwgames.bean.TransactionBuyAccountRecordBean;
import com.dranoren.dkwgames.bean.TransactionOrderInfoBean;
import com.dranoren.dkwgames.bean.TransactionRecycleBean;
import com.dranoren.dkwgames.bean.TransactionRecycleRecordBean;
import com.dranoren.dkwgames.bean.TransactionShelveListBean;
import com.dranoren.dkwgames.bean.TransactionSubUserBean;
import com.dranoren.dkwgames.info.UserLoginInfo;
import com.dranoren.dkwgames.mvp.base.BaseModul;
import com.dranoren.dkwgames.net.HttpPostParameter;
import com.dranoren.dkwgames.net.httpUtils.RetrofitUtil;
import com.dranoren.dkwgames.retrofit_api.TransactionApi;
import com.dranoren.dkwgames.utils.FileUtils;
import com.dranoren.dkwgames.utils.LogUtil;
import com.dranoren.dkwgames.utils.PictureUtil;
import com.dranoren.dkwgames.utils.SignInfoUtil;
import com.dranoren.dkwgames.utils.StringUtils;

import io.reactivex.Observable;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public class TransactionModul implements BaseModul {

    /**
     * Parameters of the request being built; every method reassigns it first, so it reflects only
     * the latest call.
     */
    private Map<String, String> map;
    private TransactionApi transactionApi;
    private static TransactionModul transactionModul;

    private TransactionModul() {
        // The TransactionApi proxy is created once, when the single instance is built.
        transactionApi = RetrofitUtil.getApi(TransactionApi.class);
    }

    /**
     * Lazily creates the instance on the first call and returns the same one afterwards.
     */
    public static TransactionModul getInstance() {
        if (null == transactionModul) {
            transactionModul = new TransactionModul();
        }
        return transactionModul;
    }

    /**
     * 上架出售小号
     *
     * @param pic
     * @return
     */
    public Observable<BaseBean> putShelves(HashMap<String, String> pic, ArrayList<String> picImg, String veriCode) {
        map = SignInfoUtil.getPublicParamMap();
        // The caller's fields are merged after the public parameters, so a caller key equal to a
        // public one replaces it; veriCode and callNumber are put afterwards and win over any
        // same-named entry in pic.
        map.putAll(pic);
        map.put("veriCode", veriCode);
        map.put("callNumber", UserLoginInfo.getInstance().getCallNum());

        // Only the text fields are signed; the screenshots added below are not part of the
        // signature.
        String sign = SignInfoUtil.getSignStr(SignInfoUtil.getAscendingMap(map));
        map.put("sign", sign);
        // 拼接传输方式
        MultipartBody.Builder bodyBuilder = HttpPostParameter.getMultipartBody(map);
        LogUtil.d("上架出售小号  " + map.toString() + "  小号截图地址 ：" + picImg.toString());

        // Parts are numbered from 1 to match the names pic1, pic2 and so on. For picImg ["a.jpg",
        // "", "b.png"] this sends pic1 and pic3 as files and pic2 as an empty text part, so each
        // screenshot keeps its position.
        for (int i = 1; i <= picImg.size(); i++) {
            String pp = "pic" + i;
            String path = picImg.get(i - 1);
            if (TextUtils.isEmpty(path)) {
                bodyBuilder.addFormDataPart(pp, "");
                continue;
            }
            String s = StringUtils.getPicNameFromPath(path);
            String su = StringUtils.getSuffix(s);
            // The suffix taken from the file name is passed to PictureUtil.compressPicture, and
            // the returned path, not the original one, is what gets uploaded.
            String picPath = PictureUtil.compressPicture(path, su);

            File file = new File(picPath);
            RequestBody imageBody = RequestBody.create(MediaType.parse("image/*"), FileUtils.file2Byte(file));
            bodyBuilder.addFormDataPart(pp, file.getName(), imageBody);
        }

        return transactionApi.putShelves(bodyBuilder.build());
    }

    /**
     * 查询当前用户指定的游戏，指定的小号类型的小号数据
     *
     * @param userId
     * @param alias
     * @param is_recovery
     * @return
     */
    public Observable<TransactionSubUserBean> getSubUser(String userId, String alias, String is_recovery) {
        map = SignInfoUtil.getPublicParamMap();
        map.put("userId", userId);
        map.put("alias", alias);
        map.put("is_recovery", is_recovery);

        String sign = SignInfoUtil.getSignStr(SignInfoUtil.getAscendingMap(map));
        map.put("sign", sign);
        LogUtil.d("获取用户游戏和小号数据  " + map.toString());
        return transactionApi.getSubUser(HttpPostParameter.getFormDataMap(map));
    }

    /**
     * 查询用户上下架记录
     *
     * @param userId
     * @param page
     * @param type
     * @return
     */
    public Observable<TransactionShelveListBean> getShelvesList(String userId, int page, int type
            , String sort, String query, String moneyType) {
        map = SignInfoUtil.getPublicParamMap();
        map.put("userId", userId);
        map.put("page", String.valueOf(page));
        // The page size is fixed at "10" here, unlike the methods that take limit as an argument;
        // recoveryRecord does the same.
        map.put("limit", "10");
        map.put("type", String.valueOf(type));
        map.put("sort", sort);
        map.put("query", query);
        map.put("moneyType", moneyType);

        String sign = SignInfoUtil.getSignStr(SignInfoUtil.getAscendingMap(map));
        map.put("sign", sign);
        LogUtil.d("获取上架小号列表  " + map.toString());
        return transactionApi.getShelvesList(HttpPostParameter.getFormDataMap(map));
    }

    /**
     * 获取淘小号列表
     *
     * @param userid
     * @param searchType
     * @param page
     * @return
     */
    public Observable<TransactionBuyAccountListBean> subAccountMall(String userid,
                                                                    String searchName, int searchType, int page) {
        map = SignInfoUtil.getPublicParamMap();
        map.put("userId", userid);
        map.put("searchName", searchName);
        // searchType and page are ints sent as decimal text, while searchName is passed through as
        // given.
        map.put("searchType", String.valueOf(searchType));
        map.put("page", String.valueOf(page));

        String sign = SignInfoUtil.getSignStr(SignInfoUtil.getAscendingMap(map));
        map.put("sign", sign);
        LogUtil.d("获取淘小号上架列表  " + map.toString());
        return transactionApi.subAccountMall(HttpPostParameter.getFormDataMap(map));
    }

    /**
     * 获取淘小号购买记录列表
     *
     * @param userid
     * @return
     */
    public Observable<TransactionBuyAccountRecordBean> subAccountMallRecord(String userid) {
        map = SignInfoUtil.getPublicParamMap();
        // Sends only the public parameters, the user id and the sign; unlike subAccountMall there
        // are no paging or search fields.
        map.put("userId", userid);

        String sign = SignInfoUtil.getSignStr(SignInfoUtil.getAscendingMap(map));
        map.put("sign", sign);
        LogUtil.d("获取淘小号购买记录列表  " + map.toString());
        return transactionApi.subAccountMallRecord(HttpPostParameter.getFormDataMap(map));
    }

    /**
     * 根据小号id和用户id获取小号和订单信息
     *
     * @param shelvesId
     * @param userid
     * @return
     */
    public Observable<TransactionOrderInfoBean> getShelvesInfo(String shelvesId, String userid) {
        map = SignInfoUtil.getPublicParamMap();
        map.put("shelvesId", shelvesId);
        // This request uses the lowercase key userid, as does getRechargeAmountList, while most
        // methods use userId; changing the spelling changes both the request and its signature.
        map.put("userid", userid);

        String sign = SignInfoUtil.getSignStr(SignInfoUtil.getAscendingMap(map));
        map.put("sign", sign);
        LogUtil.d("获取上架小号信息 " + map.toString());
        return transactionApi.getShelvesInfo(HttpPostParameter.getFormDataMap(map));
    }

    /**
     * 购买小号
     *
     * @param sellerUserId
     * @param buyerUserId
     * @param shelvesId
     * @return
     */
    public Observable<BaseBean> buySubUser(String sellerUserId, String buyerUserId,
                                           String shelvesId, String amount, String veriCode) {
        map = SignInfoUtil.getPublicParamMap();
        map.put("sellerUserId", sellerUserId);
        map.put("buyerUserId", buyerUserId);
        map.put("shelvesId", shelvesId);
        map.put("amount", amount);
        map.put("veriCode", veriCode);
        // The call number comes from UserLoginInfo, as in putShelves, so both listing and buying
        // send the stored number alongside the caller's veriCode.
        map.put("callNumber", UserLoginInfo.getInstance().getCallNum());

        String sign = SignInfoUtil.getSignStr(SignInfoUtil.getAscendingMap(map));
        map.put("sign", sign);
        LogUtil.d("购买小号  " + map.toString());
        return transactionApi.buySubUser(HttpPostParameter.getFormDataMap(map));
    }

    /**
     * 回收/赎回小号
     *
     * @param sUserId
     * @param recycleId
     * @param veriCode
     * @return
     */
    public Observable<TransactionRecycleBean> recyclageSub(String sUserId, String recycleId, String veriCode) {
        map = SignInfoUtil.getPublicParamMap();
        // This request identifies the user with the key sUserId and carries a veriCode but no call
        // number, unlike buying and listing.
        map.put("sUserId", sUserId);
        map.put("recycleId", recycleId);
        map.put("veriCode", veriCode);

        String sign = SignInfoUtil.getSignStr(SignInfoUtil.getAscendingMap(map));
        map.put("sign", sign);
        LogUtil.d("回收/赎回小号  " + map.toString());
        return transactionApi.recyclageSub(HttpPostParameter.getFormDataMap(map));
    }

    /**
     * 获取用户的回收小号记录
     *
     * @param userId
     * @param type
     * @return
     */
    public Observable<TransactionRecycleRecordBean> recoveryRecord(String userId, String type, int page) {
        map = SignInfoUtil.getPublicParamMap();
        map.put("userId", userId);
        map.put("type", type);
        map.put("page", String.valueOf(page));
        map.put("limit", "10");

        String sign = SignInfoUtil.getSignStr(SignInfoUtil.getAscendingMap(map));
        map.put("sign", sign);
        LogUtil.d("回收小号记录  " + map.toString());
        return transactionApi.recoveryRecord(HttpPostParameter.getFormDataMap(map));
    }

    /**
     * 取消交易
     *
     * @param userId
     * @param shelvesId
     * @return
     */
    public Observable<CancelTransactionBean> cancelTransaction(String userId, String shelvesId, int type) {
        map = SignInfoUtil.getPublicParamMap();
        map.put("userId", userId);
        map.put("shelvesId", shelvesId);
        // type is sent as decimal text, and the request goes to TransactionApi.revocationShelves.
        map.put("type", String.valueOf(type));

        String sign = SignInfoUtil.getSignStr(SignInfoUtil.getAscendingMap(map));
        map.put("sign", sign);
        LogUtil.d("取消交易  " + map.toString());
        return transactionApi.revocationShelves(HttpPostParameter.getFormDataMap(map));
    }

    /**
     * 获取充值金额列表
     *
     * @return
     */
    public Observable<PaymentListBean> getRechargeAmountList() {
        // Takes the user id from UserLoginInfo and sends it under the key userid.
        String userId = UserLoginInfo.getInstance().getUserId();
        map = SignInfoUtil.getPublicParamMap();
        map.put("userid", userId);

        String sign = SignInfoUtil.getSignStr(SignInfoUtil.getAscendingMap(map));
        map.put("sign", sign);
        LogUtil.d("获取充值金额列表  " + map.toString());
        return transactionApi.paymentList(HttpPostParameter.getFormDataMap(map));
    }

    /**
     * 获取商城列表
     *
     * @param page
     * @return
     */
    public Observable<KabiMallBean> getMallList(int page, String type, int limit, String goodsId) {
        String userId = UserLoginInfo.getInstance().getUserId();
        map = SignInfoUtil.getPublicParamMap();
        map.put("userId", userId);
        map.put("type", type);
        map.put("page", String.valueOf(page));
        map.put("limit", String.valueOf(limit));
        // The goods id goes out under the key mid.
        map.put("mid", goodsId);

        String sign = SignInfoUtil.getSignStr(SignInfoUtil.getAscendingMap(map));
        map.put("sign", sign);
        LogUtil.d("获取商城兑换列表  " + map.toString());
        return transactionApi.getMallList(HttpPostParameter.getFormDataMap(map));
    }

    /**
     * 咖币商城支付
     *
     * @param code
     * @param address
     * @return
     */
    public Observable<BaseBean> exchangeMall(String code, String address, String mallId, String type) {
        // The user id comes from UserLoginInfo; code, address, mallId and type are passed through
        // unchanged before signing.
        String userId = UserLoginInfo.getInstance().getUserId();
        map = SignInfoUtil.getPublicParamMap();
        map.put("userId", userId);
        map.put("code", code);
        map.put("address", address);
        map.put("mallId", mallId);
        map.put("type", type);

        String sign = SignInfoUtil.getSignStr(SignInfoUtil.getAscendingMap(map));
        map.put("sign", sign);
        LogUtil.d("咖币商城支付  " + map.toString());
        return transactionApi.exchangeMall(HttpPostParameter.getFormDataMap(map));
    }

    /**
     * 获取某一类型商品兑换记录
     *
     * @param page
     * @return
     */
    public Observable<MallRecordBean> recordMall(String page, String limit, String type) {
        String userId = UserLoginInfo.getInstance().getUserId();
        map = SignInfoUtil.getPublicParamMap();
        map.put("userId", userId);
        // page and limit arrive as strings and are sent unchanged, while getMallList converts its
        // int page and limit with String.valueOf.
        map.put("page", page);
        map.put("limit", limit);
        map.put("type", type);

        String sign = SignInfoUtil.getSignStr(SignInfoUtil.getAscendingMap(map));
        map.put("sign", sign);
        LogUtil.d("咖币商城兑换记录  " + map.toString());
        return transactionApi.recordMall(HttpPostParameter.getFormDataMap(map));
    }

}
