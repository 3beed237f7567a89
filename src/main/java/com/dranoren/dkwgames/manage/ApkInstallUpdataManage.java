/*
 * Keeps one app-wide count of games waiting for an update. The records sit in a map keyed by
 * alias, and a set lists the aliases actually counted. setInstallUpdataGameInfo stores records and
 * counts new ones in the update state. removeUpdataGameInfo drops a record and uncounts it only if
 * it was counted, and uppdataOnClick starts a download and then drops the game. Each count change
 * goes to one optional ApkUpdataInfoCallback.
 */
package com.dranoren.dkwgames.manage;

import android.text.TextUtils;

import com.dranoren.dkwgames.info.GameInfo;

import java.util.HashMap;
import java.util.HashSet;

public class ApkInstallUpdataManage {
    private static ApkInstallUpdataManage apkInstallUpdataManage;

    public static ApkInstallUpdataManage getInstance() {

        if (apkInstallUpdataManage == null) {

            synchronized (ApkInstallUpdataManage.class) {
                if (apkInstallUpdataManage == null) {
                    apkInstallUpdataManage = new ApkInstallUpdataManage();

                }
            }
        }

        return apkInstallUpdataManage;

    }

    private ApkInstallUpdataManage() {
    }


    /**
     * 数量
     */
    private int apkUpdataNum = 0;
    /**
     * 记录下载完成的
     */
    private HashMap<String,GameInfo> stringGameInfoHashMap = new HashMap<>();
    /**
     * 已计数的游戏
     */
    private HashSet<String> countedAliases = new HashSet<>();

    /**
     * 设置完成下载的游戏
     * @param info
     */
    public void setInstallUpdataGameInfo(GameInfo info){

        // An alias already in the map is replaced without being counted again; only a new alias in
        // DOWNLOAD_STATE_UPDATA raises the count, e.g. adding game A gives count 1 and
        // onUpdataAdd(1), and adding A again keeps 1.
        if(stringGameInfoHashMap !=null && info !=null){
            if(stringGameInfoHashMap.get(info.getAlias())!=null){ //有就删除
                stringGameInfoHashMap.remove(info.getAlias());
            }else if(info.getState() ==GameInfo.DOWNLOAD_STATE_UPDATA){ //不然就添加
                apkUpdataNum +=1;
                countedAliases.add(info.getAlias());
                if(apkUpdataInfoCallback!=null)
                apkUpdataInfoCallback.onUpdataAdd(apkUpdataNum);
            }
            // Runs after either branch, so the newest record for an alias is stored even when it
            // was not counted.
            stringGameInfoHashMap.put(info.getAlias(),info);
        }

    }

    /**
     * 获取完成下载的游戏
     * @return
     */
    public HashMap<String,GameInfo> getGameInfoHashMap(){

        // Returns the live map, not a copy; removing entries through it leaves the count and
        // countedAliases unchanged.
        return stringGameInfoHashMap;
    }
    /**
     * 删除已下载的游戏
     */
    public void removeUpdataGameInfo(String alais){
        if(!TextUtils.isEmpty(alais) && stringGameInfoHashMap !=null) {
            stringGameInfoHashMap.remove(alais);
            // HashSet.remove is true only for a counted alias, so removing A from the example
            // gives count 0 and onUpdataRemove(0), while removing it again changes nothing.
            if(countedAliases.remove(alais)) {
                apkUpdataNum -=1;
                if(apkUpdataInfoCallback!=null)
                    apkUpdataInfoCallback.onUpdataRemove(apkUpdataNum);
            }

        }
    }


    /**
     * Marks the game as installing, starts its download, then drops it from the map and, if it was
     * counted, decrements the count.
     */
    public void uppdataOnClick(GameInfo info) {
        if(info!=null){
            // The state is set before startDownload receives the record, and the removal
            // afterwards reports onUpdataRemove only if the alias was counted.
            info.setState(GameInfo.DOWNLOAD_STATE_UPDATA); //设置安装状态
            DownloadManage.getInstance().startDownload(info);
            removeUpdataGameInfo(info.getAlias()); //去除
        }
    }

    public interface ApkUpdataInfoCallback{
        void onUpdataAdd(int updataNum); //增加
        void onUpdataRemove(int updataNum); //删除
        void setUpadataState();
    }



    public int getApkUpdataNum() {
        return apkUpdataNum;
    }

    /**
     * At most one listener is held: setting another replaces it, and notifications are skipped
     * while it is null.
     */
    private ApkUpdataInfoCallback apkUpdataInfoCallback;


    public void setApkUpdataInfoCallback(ApkUpdataInfoCallback apkUpdataInfoCallback) {
        this.apkUpdataInfoCallback = apkUpdataInfoCallback;
    }
    public void removeApkUpdataInfoCallback(){
        apkUpdataInfoCallback = null;
    }
}
