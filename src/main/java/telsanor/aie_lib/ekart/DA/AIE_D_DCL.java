/*
 * Defines the app's SQLite schema and hands every query class one shared open helper. getInstance
 * creates the helper lazily on the application context, so it outlives any single activity.
 * SQLiteOpenHelper runs onCreate when the AIE_DB file is first created and onUpgrade when the
 * stored schema version is older than 13. The upgrade drops every table and rebuilds it, so all
 * cached rows, the cart included, are lost on a version bump.
 */
package telsanor.aie_lib.ekart.DA;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

public class AIE_D_DCL extends SQLiteOpenHelper {

    /**
     * Shared helper, null until the first getInstance call. Every later call returns this same
     * object.
     */
    private static AIE_D_DCL instance = null;
    /**
     * Name of a SIDEMENU column, spliced into that table's CREATE statement.
     */
    private final String callProgramParmTable = "CALL_PROGRAM_PARM";

    public AIE_D_DCL(Context context) {
        // Raising the version number here makes existing installs run onUpgrade the next time the
        // database is opened.
        super(context, "AIE_DB", null, 13);
    }

    public static AIE_D_DCL getInstance(Context context) {
        if (instance == null) {
            // The application context is kept instead of the caller's, so the static field does
            // not hold a short-lived activity context.
            instance = new AIE_D_DCL(context.getApplicationContext());
        }
        return instance;
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        // SQLite reads INTEGER KEY as a type name, not a primary key, so row identity rests on the
        // UNIQUE clause. A second row with the same VALUE and TYPE replaces the first.
        db.execSQL("CREATE TABLE SETTINGS ( ID INTEGER KEY, KEY VARCHAR, VALUE VARCHAR, TIMESTAMP VARCHAR, STATUS INTEGER, TYPE VARCHAR, EXTRA VARCHAR,  UNIQUE(VALUE , TYPE) ON CONFLICT REPLACE );");
        db.execSQL("CREATE TABLE PRODUCT_CATEGORY ( CATEGORY_ID INTEGER KEY, IMAGE VARCHAR, PARENT_ID INTEGER, TOP INTEGER, COLUMN INTEGER, SORT_ORDER INTEGER, STATUS INTEGER, LAST_UPDATED VARCHAR,store_id INTEGER, TITLE VARCHAR, LANGUAGE_ID INTEGER,  UNIQUE(CATEGORY_ID) ON CONFLICT REPLACE );");
        // UNIQUE(PRODUCT_ID) ON CONFLICT REPLACE keeps one row per product, and the cart code
        // depends on this when it inserts a product that is already there.
        db.execSQL("CREATE TABLE CART ( PRODUCT_ID INTEGER KEY, PRODUCT_QTY INTEGER, CAT_ID INTEGER, CUSTOMER_ID INTEGER, PRODUCT_AMOUNT REAL,  UNIQUE(PRODUCT_ID) ON CONFLICT REPLACE );");
        db.execSQL("CREATE TABLE SIDEMENU ( SIDEMENU_ID INTEGER KEY, MENU_ICON VARCHAR, MENU_TEXT VARCHAR, PARENT_ID INTEGER, GROUP_MENU INTEGER, CALL_PROGRAM VARCHAR ,"
                + callProgramParmTable + " VARCHAR , UNIQUE(SIDEMENU_ID) ON CONFLICT REPLACE );");

        // price, dprice and quantity are text columns; readers convert price and dprice with
        // getDouble and quantity with getInt.
        db.execSQL("CREATE TABLE ProductList" + "(product_id INTEGER KEY," +
                "category_id INTEGER," +
                "name TEXT," +
                "extra_text TEXT," +
                "price TEXT," +
                "tax_class_id INTEGER," +
                "image TEXT," +
                "language_id INTEGER ," +
                "points INTEGER," +
                "weight VARCHAR," +
                "weight_class_id INTEGER," +
                "length_class_id INTEGER," +
                "width INTEGER," +
                "height INTEGER," +
                "minimum INTEGER," +
                "subtract INTEGER," +
                "description VARCHAR," +
                "tag VARCHAR," +
                "length INTEGER," +
                "quantity VARCHAR," +
                "stock_status_id INTEGER," +
                "dprice TEXT," +
                "sort_order INTEGER," +
                " UNIQUE(product_id) ON CONFLICT REPLACE );");

        // Has the same columns as ProductList plus a trailing special column.
        db.execSQL("CREATE TABLE SpecialProductList" + "(product_id INTEGER KEY," +
                "category_id INTEGER," +
                "name TEXT," +
                "extra_text TEXT," +
                "price TEXT," +
                "tax_class_id INTEGER," +
                "image TEXT," +
                "language_id INTEGER ," +
                "points INTEGER," +
                "weight VARCHAR," +
                "weight_class_id INTEGER," +
                "length_class_id INTEGER," +
                "width INTEGER," +
                "height INTEGER," +
                "minimum INTEGER," +
                "subtract INTEGER," +
                "description VARCHAR," +
                "tag VARCHAR," +
                "length INTEGER," +
                "quantity VARCHAR," +
                "stock_status_id INTEGER," +
                "dprice TEXT," +
                "sort_order INTEGER," +
                "special INTEGER," +
                " UNIQUE(product_id) ON CONFLICT REPLACE );");


        // TAX, STORE_TIMING and DELIVERY_AREA have no UNIQUE clause, so inserting the same data
        // twice stores duplicate rows.
        db.execSQL("CREATE TABLE TAX" +
                "(tax_rate_id INTEGER," +
                "geo_zone_id INTEGER," +
                "name VARCHAR," +
                "rate INTEGER," +
                "TYPE VARCHAR," +
                "date_added VARCHAR," +
                "date_modified VARCHAR," +
                "store_id INTEGER)");

        db.execSQL("CREATE TABLE STORE_TIMING" +
                "(  `id` INTEGER  INTEGER KEY," +
                "  `store_id` INTEGER," +
                "  `start_time` VARCHAR," +
                "  `end_time` VARCHAR," +
                "  `start_time1` VARCHAR," +
                "  `end_time1` VARCHAR," +
                "  `start_time2` VARCHAR," +
                "  `end_time2` VARCHAR," +
                "  `store_status` INTEGER," +
                "closed_monday INTEGER," +
                "closed_tuesday INTEGER," +
                "closed_wednesday INTEGER," +
                "closed_thrusday INTEGER," +
                "closed_friday INTEGER," +
                "closed_saturday INTEGER," +
                "closed_sunday INTEGER," +
                "store_name VARCHAR," +
                "EMAIL VARCHAR," +
                "PHONE VARCHAR) ");


        db.execSQL("CREATE TABLE DELIVERY_AREA" +
                "(ID INTEGER," +
                "store_id INTEGER," +
                "area_name VARCHAR," +
                "STATUS INTEGER)");


    }

    /**
     * Drops every table that onCreate makes before rebuilding them. A table added to onCreate
     * needs a matching DROP here, or the rebuild fails because that table still exists.
     */
    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        db.execSQL("DROP TABLE IF EXISTS SETTINGS");
        db.execSQL("DROP TABLE IF EXISTS PRODUCT_CATEGORY");
        db.execSQL("DROP TABLE IF EXISTS CART");
        db.execSQL("DROP TABLE IF EXISTS SIDEMENU");
        db.execSQL("DROP TABLE IF EXISTS ProductList");
        db.execSQL("DROP TABLE IF EXISTS SpecialProductList");
        db.execSQL("DROP TABLE IF EXISTS TAX");
        db.execSQL("DROP TABLE IF EXISTS STORE_TIMING");
        db.execSQL("DROP TABLE IF EXISTS DELIVERY_AREA");
        onCreate(db);
    }
}
