/*
 * Default methods that read typed values from whatever Bundle the implementer returns from
 * getBundle, so an implementer supplies only that one method. Every getter calls getBundle first
 * and falls back when it is null. Primitive getters then return the given default, which is 0 or
 * false for the one-argument forms, and object getters return null. Otherwise the value comes
 * straight from the matching Bundle getter.
 */
package com.dranoren.dkwgames.action;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.Nullable;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * desc   : Bundle 意图
 */
public interface BundleAction {

    /**
     * 获取参数
     */
    @Nullable
    Bundle getBundle();

    /**
     * 获取 int 值
     */
    default int getInt(String key) {
        return getInt(key, 0);
    }

    /**
     * The default is returned both when there is no Bundle and, through Bundle.getInt, when the
     * key is missing or holds another type.
     */
    default int getInt(String key, int defaultValue) {
        Bundle bundle = getBundle();
        if (bundle == null) {
            return defaultValue;
        }
        return bundle.getInt(key, defaultValue);
    }

    /**
     * 获取 long 值
     */
    default long getLong(String key) {
        return getLong(key, 0);
    }

    /**
     * defaultValue is declared int and widened to long, so getLong(key, 5) yields 5L for a missing
     * key.
     */
    default long getLong(String key, int defaultValue) {
        Bundle bundle = getBundle();
        if (bundle == null) {
            return defaultValue;
        }
        return bundle.getLong(key, defaultValue);
    }

    /**
     * 获取 float 值
     */
    default float getFloat(String key) {
        return getFloat(key, 0);
    }

    /**
     * The int default is widened to float before it is returned or passed to Bundle.getFloat.
     */
    default float getFloat(String key, int defaultValue) {
        Bundle bundle = getBundle();
        if (bundle == null) {
            return defaultValue;
        }
        return bundle.getFloat(key, defaultValue);
    }

    /**
     * 获取 double 值
     */
    default double getDouble(String key) {
        return getDouble(key, 0);
    }

    /**
     * The int default is widened to double, as in the float getter.
     */
    default double getDouble(String key, int defaultValue) {
        Bundle bundle = getBundle();
        if (bundle == null) {
            return defaultValue;
        }
        return bundle.getDouble(key, defaultValue);
    }

    /**
     * 获取 boolean 值
     */
    default boolean getBoolean(String key) {
        return getBoolean(key, false);
    }

    default boolean getBoolean(String key, boolean defaultValue) {
        Bundle bundle = getBundle();
        if (bundle == null) {
            return defaultValue;
        }
        return bundle.getBoolean(key, defaultValue);
    }

    /**
     * 获取 String 值
     */
    @Nullable
    default String getString(String key) {
        // Unlike the primitive getters there is no default, so a missing key and a missing Bundle
        // both give null.
        Bundle bundle = getBundle();
        if (bundle == null) {
            return null;
        }
        return bundle.getString(key);
    }

    /**
     * 获取 Parcelable 值
     */
    @Nullable
    default <P extends Parcelable> P getParcelable(String key) {
        Bundle bundle = getBundle();
        if (bundle == null) {
            return null;
        }
        return bundle.getParcelable(key);
    }

    /**
     * 获取 Serializable 值
     */
    @Nullable
    default <S extends Serializable> S getSerializable(String key) {
        Bundle bundle = getBundle();
        if (bundle == null) {
            return null;
        }
        // The cast to S is unchecked here; a stored value of another Serializable type only raises
        // ClassCastException where the caller assigns the result.
        return (S) bundle.getSerializable(key);
    }

    /**
     * 获取 StringArrayList 值
     */
    @Nullable
    default ArrayList<String> getStringArrayList(String key) {
        Bundle bundle = getBundle();
        if (bundle == null) {
            return null;
        }
        return bundle.getStringArrayList(key);
    }

    /**
     * Returns null both when there is no Bundle and when the key is absent.
     */
    @Nullable
    default ArrayList<Integer> getIntegerArrayList(String key) {
        Bundle bundle = getBundle();
        if (bundle == null) {
            return null;
        }
        return bundle.getIntegerArrayList(key);
    }
}
