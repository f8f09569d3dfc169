/*
 * Copies the bundled city.db from the app assets into the app's databases directory on first use,
 * opens it, and looks up regions in table_city by adcode. getDatabase opens the file once and
 * caches it in a static field under the class lock, so every caller shares one connection.
 * queryCity takes that connection and returns the first matching row as a City built from its
 * adcode and name columns.
 */
package com.evbetor.proprietor.citydb;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.evbetor.proprietor.bean.City;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

public class CityDatabase {

    /**
     * 数据库名称
     */
    private static String DB_FILE_NAME = "city.db";
    private static Cursor cursor;
    public static SQLiteDatabase database;
    private Context context;

    public CityDatabase(Context context) {
        this.context = context;
    }


    /**
     * Synchronized so that two first callers cannot both run the copy. After the first call the
     * cached connection is returned and the context argument is ignored.
     */
    public static synchronized SQLiteDatabase getDatabase(Context context) {
        if (database == null) {
            database = openOrCopyDatabase(context);
        }
        return database;
    }

    /**
     * 根据条件查询行政区信息
     *
     * @param columns       查找出表中的列
     * @param selection     查询条件
     * @param selectionArgs 查询参数
     */
    public static City queryCity(SQLiteDatabase database, String[] columns, String selection, String[] selectionArgs) {
        // Only the first matching row is read. Null comes back when nothing matches or the query
        // throws. The columns must include adcode and name, because both are looked up by name.
        City city = null;
        try {
            cursor = database.query("table_city", columns, selection, selectionArgs, null, null, null);
            if (cursor.moveToFirst()) {
                String adcode = cursor.getString(cursor.getColumnIndex("adcode"));
                String name = cursor.getString(cursor.getColumnIndex("name"));
                city = new City(adcode, name);
                cursor.moveToNext();
                cursor.close();

            } else {
                city = null;
            }
        } catch (Exception e) {
            cursor.close();
            e.printStackTrace();
        } finally {
            cursor.close();
        }
        return city;
    }


    /**
     * Builds /data/data/<package>/databases/city.db and creates the directory if needed. It copies
     * the asset there only when the file is missing, then opens it. An existing file is never
     * overwritten.
     */
    private static SQLiteDatabase openOrCopyDatabase(Context context) {
        String databaseFilename = "/data/data/" + context.getPackageName() + "/databases/";
        File dir = new File(databaseFilename);
        String dbPathName = databaseFilename + DB_FILE_NAME;
        if (!dir.exists()) {
            dir.mkdirs();
        }
        //判断数据库文件是否存在，如果不存在则进行数据库拷贝操作
        if (!new File(dbPathName).exists()) {
            InputStream is = null;
            FileOutputStream fos = null;
            try {
                fos = new FileOutputStream(dbPathName);

                is = context.getAssets().open(DB_FILE_NAME);
                byte[] buffer = new byte[1024];
                int count = 0;
                while ((count = is.read(buffer)) != -1) {
                    fos.write(buffer, 0, count);
                }
                is.close();
                fos.close();
            } catch (IOException e) {
                // A failed copy removes the partial file, so the next call retries the whole copy
                // instead of opening a truncated database.
                new File(dbPathName).delete();
                throw new RuntimeException(e);
            } finally {
                try {
                    is.close();
                    fos.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }

            }
        }
        return SQLiteDatabase.openOrCreateDatabase(dbPathName, null);
    }
}
