/*
 * Sends signed feedback requests: one lists a user's feedback page by page, the other submits a
 * feedback form as multipart with up to three compressed pictures. Both methods replace the map
 * field with a new public parameter map from SignInfoUtil and add their fields. They then sign
 * through getAscendingMap and getSignStr and build the request from that same map. The instance
 * comes from getInstance and keeps one FeedbackApi proxy built by RetrofitUtil.
 */
package com.dranoren.dkwgames.mvp.modul.http;

import android.text.TextUtils;

import com.dranoren.dkwgames.bean.BaseBean;
import com.dranoren.dkwgames.bean.MyFeedbacksBean;
import com.dranoren.dkwgames.mvp.base.BaseModul;
import com.dranoren.dkwgames.net.HttpPostParameter;
import com.dranoren.dkwgames.net.httpUtils.RetrofitUtil;
import com.dranoren.dkwgames.retrofit_api.FeedbackApi;
import com.dranoren.dkwgames.utils.LogUtil;
import com.dranoren.dkwgames.utils.PictureUtil;
import com.dranoren.dkwgames.utils.SignInfoUtil;
import com.dranoren.dkwgames.utils.StringUtils;

import io.reactivex.Observable;

import java.io.File;
import java.util.ArrayList;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public class FeedbackModul implements BaseModul {

    private FeedbackApi feedbackApi;
    private static FeedbackModul feedbackModul;

    private FeedbackModul() {
        feedbackApi = RetrofitUtil.getApi(FeedbackApi.class);

    }

    public static FeedbackModul getInstance(){
        if (feedbackModul==null) {
            feedbackModul = new FeedbackModul();
        }
        return feedbackModul;
    }

    /**
     * Reassigned at the start of each request method; after a call it still holds that request's
     * parameters, sign included.
     */
    private Map<String, String> map;

    /**
     * 获取反馈列表
     */    public Observable<MyFeedbacksBean> getFeedbacks(String username, int pageSize, int pageNum) {
        map = SignInfoUtil.getPublicParamMap();
        // The username argument is sent under the key userId.
        map.put("userId", username);
        // pageSize and pageNum become text, so 10 and 2 are sent as "10" and "2".
        map.put("limit", String.valueOf(pageSize));
        map.put("page", String.valueOf(pageNum));
        Map<String, String> signStr = SignInfoUtil.getAscendingMap(map);

        String sign = SignInfoUtil.getSignStr(signStr);
        map.put("sign", sign);
        LogUtil.d("获取用户反馈列表 " + map.toString());
        return feedbackApi.getFeedbacks(HttpPostParameter.getFormDataMap(map));
    }

    /**
     * 提交问题反馈
     */
    public Observable<BaseBean>  submitQuestions(String username, int feedbackType,
                                                 String gameName, String server,
                                                 String roleName, String roleID, String content,
                                                 String contact,ArrayList<String> picPathList) {
        map = SignInfoUtil.getPublicParamMap();
        map.put("feedbackType", String.valueOf(feedbackType));
        map.put("server", server);
        map.put("roleName", roleName);
        map.put("roleId", roleID);
        map.put("content", content);
        map.put("userId", username);
        map.put("contact", contact);
        map.put("gameName", gameName);
        Map<String, String> signStr = SignInfoUtil.getAscendingMap(map);

        String sign = SignInfoUtil.getSignStr(signStr);
        // The sign covers only the text fields put above; the picture parts added later are not
        // part of it.
        map.put("sign", sign);

        MultipartBody.Builder builder = HttpPostParameter.getMultipartBody(map);
        String key = "";

        // picPathList must not be null, since size() is called on it. Indexes 0 to 2 map to
        // feedback_img1 to feedback_img3, and from index 3 on key keeps feedback_img3.
        for (int i = 0;i < picPathList.size(); i++) {
            String path = picPathList.get(i);
            switch (i) {
                case 0:
                    key = "feedback_img1";
                    break;
                case 1:
                    key = "feedback_img2";
                    break;
                case 2:
                    key = "feedback_img3";
                    break;
            }
            // A null or empty path adds an empty text part, so the field is still sent with no
            // file.
            if (TextUtils.isEmpty(path)) {
                builder.addFormDataPart(key, "");
            } else {
                String picName = StringUtils.getPicNameFromPath(path);
                String suffix = StringUtils.getSuffix(picName);
                String compressedPath = PictureUtil.compressPicture(path, suffix);
                File file = new File(compressedPath);
                RequestBody fileBody = RequestBody.create(MediaType.parse("image/*"), file);

                // The part's file name is the original picName, while the body holds the
                // compressed file.
                builder.addFormDataPart(key, picName, fileBody);
            }
        }

        return feedbackApi.submitFeedback(builder.build());
    }
}
