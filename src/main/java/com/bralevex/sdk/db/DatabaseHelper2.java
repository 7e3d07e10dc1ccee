/*
 * Builds the SDK's SQLite schema and seeds the host-address, left-menu and app-list tables with
 * fixed rows. onCreate calls the create helpers, each one create-if-not-exists statement, inside a
 * single transaction, and then calls insertDefaultData. insertDefaultData has to come after the
 * three tables it fills. onUpgrade ignores both version numbers, drops nine tables and runs
 * onCreate again. Tables it does not drop keep their rows, and because their create statements
 * skip tables that already exist, they also keep their old columns.
 */
package com.bralevex.sdk.db;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import java.util.ArrayList;
import java.util.List;

/**
 * Creates the SDK tables and their default rows; an upgrade drops the main tables and creates them again.
 */
public class DatabaseHelper2 extends DatabaseHelper {

    private static final List<IDataBaseObserver> observers = new ArrayList();

    public DatabaseHelper2(Context context) {
        super(context, "BRALEVEX_SDK.DB", 12);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        // Every create and insert below shares this transaction, so a failure in any statement
        // also undoes the tables and rows made before it in this call.
        db.beginTransaction();
        try {
            //创建表
            createChatTables(db);
            // The host, menu and app tables must exist before insertDefaultData runs, because it
            // inserts into all three.
            createHostAddress(db);
            createLeftMenu(db);
            createAppList(db);
            // If this ran before the three create calls above, its first insert would fail on a
            // fresh database and roll back everything.
            insertDefaultData(db);

            // The weather, news and guest tables get no seeded rows, so their place after the
            // inserts has no effect on the defaults.
            createWeatherCity(db);
            createWeatherCityManage(db);
            createWeatherHotCity(db);

            createWeatherCityInfos(db);
            createWeatherCityForecasts(db);
            createWeatherCityTileForecast(db);
            createNews(db);

            createGuestPwd(db);
            // This is reached only when every statement succeeded; without it, endTransaction
            // discards the whole call's work.
            db.setTransactionSuccessful();
        } catch (Exception ex) {
            // The exception is printed and not rethrown, so onCreate returns normally even when
            // the transaction was rolled back and no table was created.
            ex.printStackTrace();
        } finally {
            // It is in finally so the transaction is closed on every path: it commits when marked
            // successful and rolls back otherwise.
            db.endTransaction();
        }
    }

    /**
     * Its weather_wd, weather_ws and weather_sd column names are the same strings that
     * WeatherDetail holds as the starting values of its wind and sun fields.
     */
    private void createWeatherCityTileForecast(SQLiteDatabase db) {
        db.execSQL("create table if not exists table_weather_city_tile_forecast"
                + "(autoID integer primary key "
                + " autoincrement,weather_cityid text,weather_city"
                + " text,weather_temp text,weather_post_date text,weather_date datetime,weather_wd text,weather_ws text,weather_sd text)");
    }

    /**
     * table_weather_city and table_weather_city_manage use this exact column list too, so a column
     * added to one of the three is missing from the others until it is added there as well.
     */
    private void createWeatherHotCity(SQLiteDatabase db) {
        db.execSQL("create table if not exists table_weather_hot_city" + "(autoID integer primary key "
                + " autoincrement,weather_citycode text,weather_cityname"
                + " text,weather_citypy text,weather_cityqpy text,weather_is_select text)");
    }

    /**
     * datetime is not a native SQLite type; such columns get NUMERIC affinity, so a date string is
     * stored as text unless it reads as a number.
     */
    private void createWeatherCityForecasts(SQLiteDatabase db) {
        db.execSQL("create table if not exists "
                + "table_weather_city_forecasts"
                + "(autoID integer primary key "
                + " autoincrement"
                + ",weather_post_date text"
                + ",weather_city text"
                + ",weather_cityid text"
                + ",weather_date datetime"
                + ",weather_week text"
                + ",weather_temp text"
                + ",weather_tempF text"
                + ",weather_weather text"
                + ",weather_day_img text"
                + ", weather_day_img_id int"
                + ",weather_night_img text"
                + ",weather_night_img_id int"
                + ",weather_day_img_title text"
                + ",weather_night_img_title text"
                + ",weather_wind text"
                + ",weather_fl text" + ") ");
    }

    /**
     * Only autoID is a key, so nothing in the schema stops several rows for the same
     * weather_cityid; any de-duplication happens outside this statement.
     */
    private void createWeatherCityInfos(SQLiteDatabase db) {
        db.execSQL("create table if not exists "
                + "table_weather_city_infos"
                + "(autoID integer primary key "
                + " autoincrement"
                + ",weather_post_date text"
                + ",weather_city text"
                + ",weather_city_en text"
                + ",weather_date_y datetime"
                + ",weather_week text"
                + ",weather_cityid text"
                + ",weather_index text"
                + ",weather_index_d text"
                + ",weather_index48 text"
                + ", weather_index48_d text"
                + ",weather_index_uv text"
                + ",weather_index48_uv text"
                + ",weather_index_xc text"
                + ",weather_index_tr text"
                + ",weather_index_co text"
                + ",weather_index_cl text"
                + ",weather_index_ls text"
                + ",weather_index_ag text"
                + " )"
        );
    }

    private void createWeatherCity(SQLiteDatabase db) {
        db.execSQL("create table if not exists table_weather_city" + "(autoID integer primary key "
                + " autoincrement,weather_citycode text,weather_cityname"
                + " text,weather_citypy text,weather_cityqpy text,weather_is_select text)");
    }

    private void createWeatherCityManage(SQLiteDatabase db) {
        db.execSQL("create table if not exists table_weather_city_manage" + "(autoID integer primary key "
                + " autoincrement,weather_citycode text,weather_cityname"
                + " text,weather_citypy text,weather_cityqpy text,weather_is_select text)");
    }

    /**
     * With no primary or unique column, inserting the same news_id twice keeps both rows.
     * onUpgrade drops this table, so saved news and their readed flags are lost on upgrade.
     */
    private void createNews(SQLiteDatabase db) {
        db.execSQL("create table if not exists table_news"
                + "(news_id text,news_content text,app_id text,news_images text,"
                + "news_name text,news_time datetime,group_id text,readed text,page_id text)");
    }

    /**
     * ROWID is declared here as a text column, so in SQLite the name refers to this column and the
     * seeded keys are the strings '1' to '7', not the built-in integer rowid.
     */
    private void createLeftMenu(SQLiteDatabase db) {
        db.execSQL("create table if not exists table_left_menu"
                + "(ROWID text primary key ,ISGROUPHEADER integer,PARENTID text,"
                + "ITEMORDER integer,ISUSE integer,MENUNAME text,MENUICON text,"
                + "PACKAGE text,ACTIVITYCLASS text,COLUMN1 text,COLUMN2 text)");
    }

    /**
     * insertDefaultData inserts into this table and the two around it by position, with no column
     * list. Adding, removing or reordering a column in any of them makes those inserts fail and
     * rolls back the whole onCreate.
     */
    private void createAppList(SQLiteDatabase db) {
        db.execSQL("create table if not exists table_app_list"
                + "(ROWID text primary key ,ITEMORDER integer,ISUSE integer,MENUNAME text,MENUICON text,"
                + "PACKAGE text,IsPlug integer,IsSystemAppString integer,ACTIVITYCLASS text,COLUMN1 text,"
                + "COLUMN2 text)");
    }

    /**
     * It is seeded with the single key '110'. Inserting '110' again into an existing table
     * violates the primary key, which is why onUpgrade drops this table before onCreate reseeds
     * it.
     */
    private void createHostAddress(SQLiteDatabase db) {
        db.execSQL("create table if not exists table_host_address"
                + "(ROWID text primary key ,APPID integer,PAGEID text,"
                + "CITYCODE text,NODEID text,HOSTHTTPAddRESS text,"
                + "LOGINITEM text)");
    }

    /**
     * One column and no key, so nothing limits the table to one password row. onUpgrade leaves it
     * in place, so its rows survive upgrades.
     */
    private void createGuestPwd(SQLiteDatabase db) {
        db.execSQL("create table if not exists table_guest_pwd" + "(pwd text)");
    }

    /**
     * Each of these five tables uses an AUTOINCREMENT autoID, so SQLite does not reuse ids of
     * deleted rows. onUpgrade drops all five, clearing chat history, bookmarks and notes.
     */
    private void createChatTables(SQLiteDatabase db) {
        //聊天会话
        db.execSQL("create table if not exists table_Chat"
                + "(autoID integer primary key "
                + " autoincrement,chatId text,context text,"
                + "contextType text,createTime text,receiverUserId text,section text,"
                + "senderUserId text,state text,sendusername text,senduserface"
                + " text,reciverusername text,sectionname text,voicelength text,"
                + "messagebelong text,reciveruserface text,isclassmsg"
                + " integer,read integer,replyuserid "
                + "text,replyusername text,ingroup text)");
        //群组提示信息
        db.execSQL("create table if not exists table_group_toast"
                + "(autoID integer primary key "
                + " autoincrement,groupId text,state integer)");
        //职工书库
        db.execSQL("create table if not exists table_book_info" + "(autoID integer primary key "
                + " autoincrement,BOOK_ID text" + ",BOOK_NAME text" + ",BOOK_AUTHOR text"
                + ",BOOK_TYPE text,BOOK_SOURCE text,BOOK_IMAGE_URL text,BOOK_SIZE text"
                + ",BOOK_TIMESTAMP text,BOOK_NOTE text,BOOK_READ_STATE text,BOOK_PROGRASS text," +
                "BOOK_DOWN_URL text,STAR integer,ISSTAR integer)");
        //书签
        db.execSQL("create table if not exists table_book_mark"
                + "(autoID integer primary key "
                + " autoincrement" + ",bookid text,title text,begin"
                + " integer,createtime text,textsize integer,star integer,isstar text )");

        //笔记
        db.execSQL("create table if not exists table_book_note"
                + "(autoID integer primary key "
                + " autoincrement,bookid text,begin"
                + " integer,createtime text,textsize integer,text text,msgtype" +
                " integer, username text, UserFaceUrl text,voicePath text,voiceTimespan" +
                " text,strImgUrl text, timeSpanLong integer)");
    }

    /**
     * Writes one host address, seven left-menu entries and thirteen app entries. ITEMORDER in the
     * app list is always ROWID minus one, and rows 10 to 13 are inserted with ISUSE 0.
     */
    private void insertDefaultData(SQLiteDatabase db) {
        //defalut host name
        String strDefaultHostNameString = " insert into table_host_address" +
                "  values('110','1','2',"
                + "'320100','1','slb.vendor.example/DeviceServ/MobServ.svc',"
                + "'用户名,密码')";
        // Values fill columns in declaration order: ROWID '110', APPID '1', PAGEID '2', CITYCODE
        // '320100', NODEID '1', then the service path and LOGINITEM. Since APPID has integer
        // affinity, SQLite stores '1' as the number 1.
        db.execSQL(strDefaultHostNameString);

        ///default left menu data
        String strDefalutMenuString = " insert into table_left_menu"
                + " values('1' ,1,'0',1,1,'工作','0','0','0','0','0')";
        // Row '1' is the group header (ISGROUPHEADER 1, PARENTID '0'). Rows '2' to '7' carry
        // PARENTID '1', which ties them to this row's ROWID.
        db.execSQL(strDefalutMenuString);
        // Rows '2' to '6' keep ITEMORDER equal to their numeric ROWID and ISUSE 1. COLUMN2 holds a
        // per-entry text key such as 'workplanactivity_desc'.
        strDefalutMenuString = " insert into table_left_menu"
                + " values('2' ,0,'1',2,1,'工作日志','menu_work_log',"
                + "'com.bralevex.sdk',"
                + "'com.bralevex.sdk.ui.set.WorkPlanActivity',"
                + "'0','workplanactivity_desc')";
        db.execSQL(strDefalutMenuString);
        strDefalutMenuString = " insert into table_left_menu"
                + " values('3' ,0,'1',3,1,'职工书屋','menu_book',"
                + "'com.bralevex.sdk',"
                + "'com.bralevex.sdk.ui.set.BookOnlineActivity',"
                + "'0','bookonlineactivity_desc')";
        db.execSQL(strDefalutMenuString);
        strDefalutMenuString = " insert into table_left_menu"
                + " values('4' ,0,'1',4,1,'活动安排','menu_activitys',"
                + "'com.bralevex.sdk',"
                + "'com.bralevex.sdk.ui.helpself.OfferActivity',"
                + "'0','offeractivity_desc')";
        db.execSQL(strDefalutMenuString);
        // Rows '5' and '6' name the same ACTIVITYCLASS and differ only in MENUNAME, MENUICON and
        // COLUMN2, so the class alone does not tell the two entries apart.
        strDefalutMenuString = " insert into table_left_menu"
                + " values('5' ,0,'1',5,1,'企业简介','menu_company_intro',"
                + "'com.bralevex.sdk',"
                + "'com.bralevex.sdk.ui.talk.GroupContainer.LookCompanyIntroActivity2',"
                + "'0','lookcompanyintroactivity_company_desc')";
        db.execSQL(strDefalutMenuString);
        strDefalutMenuString = "  insert into table_left_menu"
                + " values('6' ,0,'1',6,1,'个人简介','menu_person_intro',"
                + "'com.bralevex.sdk',"
                + "'com.bralevex.sdk.ui.talk.GroupContainer.LookCompanyIntroActivity2',"
                + "'0','lookcompanyintroactivity_person_desc')";
        db.execSQL(strDefalutMenuString);
        // The illegal-parking list (a root screen of the tab group, like 活动安排) has no other caller.
        db.execSQL("insert into table_left_menu values(?,?,?,?,?,?,?,?,?,?,?)", new Object[]{"7", 0, "1", 7, 1,
                "一键曝光", "0", "com.bratavia.app", "com.bratavia.app.ui.IllegalParkingListActivity", "0", ""});

        //default Application menu
        String strDefaultApplicationString = "  insert into "
                + "table_app_list"
                + " values('1',0,1,'新闻资讯',"
                + "'zx_gt',"
                + "'com.bralevex.sdk',"
                + "0,1,'ui.news.NewsActivity','0','0')";
        // This is the only app row whose PACKAGE is 'com.bralevex.sdk' and whose ACTIVITYCLASS is
        // a dotted name relative to it. Rows '1' and '2' are the only ones with IsSystemAppString
        // 1, and IsPlug is 0 in all thirteen rows.
        db.execSQL(strDefaultApplicationString);

        strDefaultApplicationString = "  insert into "
                + "table_app_list"
                + " values('2',1,1,'机动车业务',"
                + "'jdcywbl_bg_1',"
                + "'com.bratavia.appplugin',"
                + "0,1,'jdcyw','0','0')";
        // Rows '2' and '4' share ACTIVITYCLASS 'jdcyw', so that field does not identify a single
        // entry.
        db.execSQL(strDefaultApplicationString);

        strDefaultApplicationString = "  insert into "
                + "table_app_list"
                + " values('3',2,1,'驾驶证业务',"
                + "'jszywbl_bg_2',"
                + "'com.bratavia.appplugin',"
                + "0,0,'jszyw','0','0')";
        // ROWID is text, so ordering by it gives '1','10','11','12','13','2',... Ordering by the
        // integer ITEMORDER (0 to 12) reproduces the insertion sequence.
        db.execSQL(strDefaultApplicationString);

        strDefaultApplicationString = "  insert into "
                + "table_app_list"
                + " values('4',3,1,'违章查询',"
                + "'wzcx_bg_3',"
                + "'com.bratavia.appplugin',"
                + "0,0,'jdcyw','0','0')";
        db.execSQL(strDefaultApplicationString);

        strDefaultApplicationString = "  insert into "
                + "table_app_list"
                + " values('5',4,1,'记分查询',"
                + "'jfcx_bg_4',"
                + "'com.bratavia.appplugin',"
                + "0,0,'jfcx','0','0')";
        db.execSQL(strDefaultApplicationString);

        strDefaultApplicationString = "  insert into "
                + "table_app_list"
                + " values('6',5,1,'南京路况',"
                + "'njlkxx_bg_5',"
                + "'com.bratavia.appplugin',"
                + "0,0,'NJ_LuKuangActivity','0','0')";
        db.execSQL(strDefaultApplicationString);

        strDefaultApplicationString = "  insert into "
                + "table_app_list"
                + " values('7',6,1,'车管新闻',"
                + "'xwzx_bg_6',"
                + "'com.bratavia.appplugin',"
                + "0,0,'news','0','0')";
        db.execSQL(strDefaultApplicationString);

        strDefaultApplicationString = "  insert into "
                + "table_app_list"
                + " values('8',7,1,'交通安全',"
                + "'jtaqxcs_bg_9',"
                + "'com.bratavia.appplugin',"
                + "0,0,'JtaqxcsActivity','0','0')";
        db.execSQL(strDefaultApplicationString);

        strDefaultApplicationString = "  insert into "
                + "table_app_list"
                + " values('9',8,1,'事故快处',"
                + "'sgkc_bg_10',"
                + "'com.bratavia.appplugin',"
                + "0,0,'SgkcActivity','0','0')";
        db.execSQL(strDefaultApplicationString);
        strDefaultApplicationString = "  insert into "
                + "table_app_list"
                + " values('10',9,0,'服务网点',"
                + "'fwwd_bg_11',"
                + "'com.bratavia.appplugin',"
                + "0,0,'ServiceNetworkActivity','0','0')";
        db.execSQL(strDefaultApplicationString);
        strDefaultApplicationString = "  insert into "
                + "table_app_list"
                + " values('11',10,0,'我的车管所',"
                + "'wdcgs_bg_7',"
                + "'com.bratavia.appplugin',"
                + "0,0,'users','0','0')";
        db.execSQL(strDefaultApplicationString);

        strDefaultApplicationString = "  insert into "
                + "table_app_list"
                + " values('12',11,0,'交警风采',"
                + "'jjfc_bg_12',"
                + "'com.bratavia.appplugin',"
                + "0,0,'JjfcActivity','0','0')";
        db.execSQL(strDefaultApplicationString);

        // This is the last default row. A new default app needs the unused key '14' and ITEMORDER
        // 13 to keep the ROWID-minus-one pattern, and a repeated ROWID would fail and roll back
        // onCreate.
        strDefaultApplicationString = "  insert into "
                + "table_app_list"
                + " values('13',12,0,'意见箱',"
                + "'yjx_bg_8',"
                + "'com.bratavia.appplugin',"
                + "0,0,'YjxActivity','0','0')";
        db.execSQL(strDefaultApplicationString);
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        // oldVersion and newVersion are never read, so every upgrade from any version follows the
        // same drop-and-recreate path and loses the rows of these nine tables.
        db.execSQL("DROP TABLE IF EXISTS table_Chat");
        db.execSQL("DROP TABLE IF EXISTS table_group_toast");
        db.execSQL("DROP TABLE IF EXISTS table_book_info");
        db.execSQL("DROP TABLE IF EXISTS table_book_mark");
        db.execSQL("DROP TABLE IF EXISTS table_book_note");
        // Dropping the host, menu and app tables lets insertDefaultData insert its fixed ROWIDs
        // again without a primary-key conflict.
        db.execSQL("DROP TABLE IF EXISTS table_host_address");
        db.execSQL("DROP TABLE IF EXISTS table_left_menu");
        db.execSQL("DROP TABLE IF EXISTS table_app_list");
        // The six weather tables and table_guest_pwd are not dropped, so onCreate skips them and
        // their data and old column lists remain.
        db.execSQL("DROP TABLE IF EXISTS table_news");

        // The main tables are empty after the drops, so the defaults return exactly as first
        // seeded, undoing any change to menu order or ISUSE.
        onCreate(db);
    }
}
