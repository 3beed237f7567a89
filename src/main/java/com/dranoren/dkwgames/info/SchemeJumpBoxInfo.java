/*
 * Keeps one Uri in a lazily created shared instance. It starts null, and a Uri set through
 * getInstance() stays readable by later getInstance() callers until it is replaced.
 */
package com.dranoren.dkwgames.info;

import android.net.Uri;

public class SchemeJumpBoxInfo {
    private Uri schemeStr;

    public static SchemeJumpBoxInfo getInstance (){
        if (schemeJumpBoxInfo==null){
            schemeJumpBoxInfo=new SchemeJumpBoxInfo();
        }
        return schemeJumpBoxInfo;
    }

    private static SchemeJumpBoxInfo schemeJumpBoxInfo;

    public Uri getSchemeStr() {
        return schemeStr;
    }

    public void setSchemeStr(Uri schemeStr){
        this.schemeStr=schemeStr;
    }
}
