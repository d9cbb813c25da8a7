/*
 * Implements AppDatabase on Room by building the SQLite open helper, whose delegate creates,
 * drops, validates and opens the single CachedRemoteDevice table. It also sets up change tracking
 * for that table and hands out one lazily created MyDao. RoomOpenHelper drives the delegate,
 * calling createAllTables on a new file and onValidateSchema to check an existing table before
 * onOpen. Callbacks registered in mCallbacks are notified at the create, open and
 * destructive-migration steps.
 */
package co.solvaza.firestick.database;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;

import unnamed.MyDao_Impl;

public final class AppDatabase_Impl extends AppDatabase {
    
    /**
     * Volatile so that a MyDao published inside the synchronized block in myDao is seen fully
     * built by threads that read this field without the lock.
     */
    public volatile MyDao _myDao;

    @Override
    public SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
        // Delegate(1) carries schema version 1, matching the @Database version. Of the two hash
        // strings handed to RoomOpenHelper at the end, the first must stay equal to the
        // identity_hash that createAllTables writes.
        return configuration.sqliteOpenHelperFactory
            .create(SupportSQLiteOpenHelper.Configuration
                        .builder(configuration.context)
                        .name(configuration.name)
                        .callback(new RoomOpenHelper(configuration, 
                                     new RoomOpenHelper.Delegate(1) { 

            @Override
            public void createAllTables(SupportSQLiteDatabase supportSQLiteDatabase) {
                // uuid is the primary key and both columns are NOT NULL. onValidateSchema below
                // expects exactly this shape, so a change here needs the same change there.
                supportSQLiteDatabase.execSQL("CREATE TABLE IF NOT EXISTS `CachedRemoteDevice` (`uuid` TEXT NOT NULL, `rokuDeviceJson` TEXT NOT NULL, PRIMARY KEY(`uuid`))");
                supportSQLiteDatabase.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                // INSERT OR REPLACE keeps room_master_table at one row with id 42, overwriting any
                // hash stored there before.
                supportSQLiteDatabase.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'f2af754b62e65f2299d0c04cafc6b0c4')");
            }

            @Override
            public void dropAllTables(SupportSQLiteDatabase supportSQLiteDatabase) {
                supportSQLiteDatabase.execSQL("DROP TABLE IF EXISTS `CachedRemoteDevice`");
                 // mCallbacks is checked because it can be null when no callbacks were registered;
                 // each registered callback is told the table was dropped.
                 if (AppDatabase_Impl.this.mCallbacks != null) {
                    int size = AppDatabase_Impl.this.mCallbacks.size();
                    for (int i = 0; i < size; i++) {
                        
                        AppDatabase_Impl.this.mCallbacks.get(i).onDestructiveMigration(supportSQLiteDatabase);
                       
                    }
                }
            }

            @Override
            public void onCreate(SupportSQLiteDatabase supportSQLiteDatabase) {
                if (AppDatabase_Impl.this.mCallbacks != null) {
                   int size = AppDatabase_Impl.this.mCallbacks.size();
                   for (int i = 0; i < size; i++) {
                       
                       AppDatabase_Impl.this.mCallbacks.get(i).onCreate(supportSQLiteDatabase);
                      
                   }
               }
            }

            @Override
            public void onOpen(SupportSQLiteDatabase supportSQLiteDatabase) {
                // mDatabase is set before the invalidation tracker is initialised and before the
                // callbacks run, so both of them see the open connection.
                AppDatabase_Impl.this.mDatabase = supportSQLiteDatabase ;
                 AppDatabase_Impl.this.internalInitInvalidationTracker(supportSQLiteDatabase);
                 if (AppDatabase_Impl.this.mCallbacks != null) {
                   int size = AppDatabase_Impl.this.mCallbacks.size();
                   for (int i = 0; i < size; i++) {
                       
                      AppDatabase_Impl.this.mCallbacks.get(i).onOpen(supportSQLiteDatabase);
                      
                   }
               }
            }

            @Override
            public void onPreMigrate(SupportSQLiteDatabase supportSQLiteDatabase) {
                // Removes FTS sync triggers before a migration runs.
                DBUtil.dropFtsSyncTriggers(supportSQLiteDatabase);
            }

            @Override
            public void onPostMigrate(SupportSQLiteDatabase supportSQLiteDatabase) {
            }

            @Override
            public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase supportSQLiteDatabase) {
                HashMap hashMap = new HashMap(2);
                // Column arguments are name, type, NOT NULL, primary-key position and default
                // value: uuid is position 1 in the key, while 0 marks rokuDeviceJson as outside
                // the key.
                hashMap.put("uuid", new TableInfo.Column("uuid", "TEXT", true, 1, (String) null, 1));
                hashMap.put("rokuDeviceJson", new TableInfo.Column("rokuDeviceJson", "TEXT", true, 0, (String) null, 1));
                // The expected table has no foreign keys and no indices.
                TableInfo tableInfo = new TableInfo("CachedRemoteDevice", hashMap, new HashSet(0), new HashSet(0));
                TableInfo read = TableInfo.read(supportSQLiteDatabase, "CachedRemoteDevice");
                // On a mismatch the result is false, with a message giving both the expected and
                // the found table, and RoomOpenHelper then rejects the database.
                if (tableInfo.equals(read)) {
                    return new RoomOpenHelper.ValidationResult(true, null);
                }
                return new RoomOpenHelper.ValidationResult(false, "CachedRemoteDevice(co.solvaza.firestick.database.CachedRemoteDevice).\n Expected:\n" + tableInfo + "\n Found:\n" + read);
            }
        }, "f2af754b62e65f2299d0c04cafc6b0c4", "fb096a5790e387f2a679d98404789fb4")).build());
    }

    @Override
    public InvalidationTracker createInvalidationTracker() {
        // There are no shadow tables or views, so CachedRemoteDevice is the only table watched for
        // changes.
        return new InvalidationTracker(this, new HashMap(0), new HashMap(0), "CachedRemoteDevice");
    }

    @Override
    public void clearAllTables() {
        super.assertNotMainThread();
        SupportSQLiteDatabase writableDatabase = super.getOpenHelper().getWritableDatabase();
        // Deleting inside a transaction means a failed delete leaves the rows in place, because
        // setTransactionSuccessful is reached only when the delete did not throw.
        try {
            super.beginTransaction();
            writableDatabase.execSQL("DELETE FROM `CachedRemoteDevice`");
            super.setTransactionSuccessful();
        } finally {
            super.endTransaction();
            // This step runs after endTransaction whether the delete succeeded or threw. The
            // checkpoint cursor is closed at once because only its side effect is needed.
            writableDatabase.query("PRAGMA wal_checkpoint(FULL)").close();
            // SQLite cannot VACUUM inside a transaction, so the VACUUM is skipped while an outer
            // transaction is still open on this connection.
            if (!writableDatabase.inTransaction()) {
                writableDatabase.execSQL("VACUUM");
            }
        }
    }

    @Override
    public Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
        HashMap hashMap = new HashMap();
        // Maps the DAO interface to the converter classes that MyDao_Impl reports it needs.
        hashMap.put(MyDao.class, MyDao_Impl.getRequiredConverters());
        return hashMap;
    }

    @Override
    public MyDao myDao() {
        MyDao myDao;
        // Double-checked locking: the unlocked read serves the common case, and the second check
        // inside the lock keeps two threads from each creating a MyDao_Impl.
        if (this._myDao != null) {
            return this._myDao;
        }
        synchronized (this) {
            if (this._myDao == null) {
                this._myDao = new MyDao_Impl(this);
            }
            myDao = this._myDao;
        }
        return myDao;
    }
}
