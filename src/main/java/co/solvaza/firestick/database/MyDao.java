/*
 * Declares the Room queries on CachedRemoteDevice: insert one row, delete by uuid, read every row
 * and delete every row.
 */
package co.solvaza.firestick.database;

import androidx.annotation.Keep;
import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.Query;

import java.util.List;

@Dao
@Keep
public interface MyDao {

    @Insert(onConflict = 1)
    void insertCachedRemoteDevice(CachedRemoteDevice cachedRemoteDevice);

    /**
     * A uuid that matches no row deletes nothing.
     */
    @Query("delete from CachedRemoteDevice where uuid = :uuid")
    void deleteCachedRemoteDevice(String uuid);

    @Query("select * from CachedRemoteDevice")
    List<CachedRemoteDevice> getAllCachedRemoteDevice();

    @Query("delete from CachedRemoteDevice")
    void deleteAllCachedDevice();
}
