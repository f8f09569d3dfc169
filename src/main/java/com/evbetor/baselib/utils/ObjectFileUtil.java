/*
 * Saves a Serializable to a file in the app's private storage using Java object streams, and loads
 * it back. saveObject reports success as a boolean, and loadObject returns null instead of
 * throwing.
 */
package com.evbetor.baselib.utils;

import android.content.Context;

import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;

/**
 * 将对象序列化存储到文件 和从文件中反序列化取出对象的工具方法
 */
public class ObjectFileUtil {

    /**
     * 保存对象
     */
    public static boolean saveObject(Context context, Serializable obj, String fileName) {
        ObjectOutputStream oos = null;
        FileOutputStream fos = null;
        try {
            // MODE_PRIVATE replaces any existing file with that name, so each save overwrites the
            // previous object.
            fos = context.openFileOutput(fileName, Context.MODE_PRIVATE);
            oos = new ObjectOutputStream(fos);
            oos.writeObject(obj);
            oos.flush();
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        } finally {
            try {
                if (oos != null) oos.close();
            } catch (Exception e) {
            }
            try {
                // fos is closed on its own in case the ObjectOutputStream was never created; close
                // errors are ignored so they cannot change the returned result.
                if (fos != null) fos.close();
            } catch (Exception e) {
            }
        }
        return true;
    }

    /**
     * 读取对象
     */
    public static Serializable loadObject(Context context, String fileName) {
        ObjectInputStream ois = null;
        FileInputStream fis = null;
        try {
            // A missing file is treated as nothing saved yet and returns null with no stack trace;
            // any other failure, such as a class mismatch, also returns null but is printed.
            fis = context.openFileInput(fileName);
            ois = new ObjectInputStream(fis);
            Serializable obj = (Serializable) ois.readObject();
            return obj;

        } catch (FileNotFoundException e) {

        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            try {
                if (ois != null) ois.close();
            } catch (Exception e) {
            }
            try {
                if (fis != null) fis.close();
            } catch (Exception e) {
            }
        }
        return null;
    }

}
