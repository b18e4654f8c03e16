/*
 * Static helpers that read the host app's generated R and BuildConfig classes by reflection and
 * show a recharge tip dialog. getAppNameString finds the custom app name string through
 * getIdByName, while getCustomerVersion reads a flag through getBuildConfigValue. Lookup failures
 * are caught and give "", 0, false or null instead of being thrown.
 */
package com.fentavo.commonlib.utils;

import android.app.Activity;
import android.content.Context;

import com.blankj.ALog;
import com.fentavo.commonlib.bean.ExtDataBean;
import com.fentavo.commonlib.bean.ResultBean;
import com.fentavo.commonlib.constant.Status;
import com.fentavo.commonlib.dialog.RechargeTipDialog;
import com.fentavo.commonlib.yunxin.holder.ChatBusinessHolder;

import java.lang.reflect.Field;

public class Utils {

    private static final String TAG = "Utils";

    /**
     * 获取app名称
     *
     * @param context 上下文
     * @param stringID 字段id
     * @return name
     */
    public static String getAppNameString(Context context, int stringID) {
        String name = null;
        if (context != null) {
            try {
                // getIdByName returns 0 when the lookup fails, so getString throws and the catch
                // below leaves the result as "".
                int appNameId = getIdByName(context, "string", "custom_app_name");
                String customName = context.getString(appNameId);
                name = context.getString(stringID, customName);
            } catch (Exception e) {
                ALog.i("getAppNameString", e.getMessage());
            }
        }
        return name != null ? name : "";
    }

    public static int getIdByName(Context context, String className, String resName) {
        Class r;
        int id = 0;
        try {
            r = Class.forName("com.fentavo" + ".R");
            Class[] classes = r.getClasses();
            Class desireClass = null;
            for (Class cla : classes) {
                // A nested class name such as com.fentavo.R$string splits on '$' so that index 1
                // holds the resource type, which is compared with className.
                if (cla.getName().split("\\$")[1].equals(className)) {
                    desireClass = cla;
                    break;
                }
            }
            // The resource field is a static int, so the object passed to getInt is not used; when
            // no nested class matches, id stays 0.
            if (desireClass != null)
                id = desireClass.getField(resName).getInt(desireClass);
        } catch (ClassNotFoundException e) {
            e.printStackTrace();
        } catch (IllegalArgumentException e) {
            e.printStackTrace();
        } catch (SecurityException e) {
            e.printStackTrace();
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        } catch (NoSuchFieldException e) {
            e.printStackTrace();
        }
        return id;

    }

    // 通过类获取BuildConfig对应的字段
    public static Object getBuildConfigValue(Context context, String fieldName) {
        try {
            Class<?> clazz = Class.forName("com.fentavo.BuildConfig");
            Field field = clazz.getField(fieldName);
            // A null receiver works because BuildConfig fields are static; primitives come back
            // boxed.
            return field.get(null);
        } catch (ClassNotFoundException e) {
            e.printStackTrace();
        } catch (NoSuchFieldException e) {
            e.printStackTrace();
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        }
        return null;

    }

    public static boolean getCustomerVersion(Context context) {
        boolean isCustomerVersion = false;
        try {
            // A null result fails to unbox and throws NullPointerException, and a non-Boolean
            // value throws ClassCastException; both are caught here, leaving false.
            isCustomerVersion = (boolean) getBuildConfigValue(context,"customer_version");
        } catch (Exception e) {
            e.printStackTrace();
        }
        return isCustomerVersion;
    }

    /**
     * 充值提示弹窗
     * */
    public static RechargeTipDialog showChargeDialog(Activity activity, ResultBean<ExtDataBean> bean) {
        try{
            if (bean != null && bean.getMessage() != null) {
                // Only code2004 opens the dialog; a null data or recharge content throws, is
                // swallowed, and null is returned.
                if(bean.getMessage().getCode() == Status.code2004.getValue()){
                    return  ChatBusinessHolder.showRechargeTip(activity,bean.getData().getRechargeContentVo().getContent());
                }
            }
        }catch (Exception e) {
        }
        return null;
    }

}
