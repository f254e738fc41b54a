/*
 * Declares the Room queries over mtu_sport that SportDao_Impl runs, each on the calling thread.
 * List queries return the newest _begin_time first. Each list query has a COUNT query with the
 * same filters, so a screen can page with LIMIT/OFFSET and also know the total.
 */
package com.jalmevik.dalletor.data.dao;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.Query;
import androidx.room.Update;

import com.jalmevik.dalletor.data.entity.SportEntity;

import java.util.List;

/**
 * 运动记录 (mtu_sport); status 1 is a finished sport, 0 one still running or broken off. The type filters
 * compare the sport mode (_model), which is what the sport screens call the type
 */
@Dao
public interface SportDao {
    /**
     * The insert is INSERT OR ABORT, so adding an entity whose _id already exists throws instead
     * of replacing the row.
     */
    @Insert
    void add(SportEntity entity);

    /**
     * Matches the row by _id and rewrites every column from the entity; when no row has that _id,
     * nothing changes.
     */
    @Update
    void update(SportEntity entity);

    @Query("SELECT * FROM mtu_sport ORDER BY _begin_time DESC")
    List<SportEntity> getAll();

    @Query("SELECT * FROM mtu_sport WHERE _id = :id")
    SportEntity findById(String id);

    @Query("SELECT * FROM mtu_sport WHERE _status = :status ORDER BY _begin_time DESC")
    List<SportEntity> findByStatus(int status);

    @Query("SELECT * FROM mtu_sport WHERE _status = :status ORDER BY _begin_time DESC LIMIT :limit OFFSET :offset")
    List<SportEntity> findByStatusLimit(int status, int limit, int offset);

    /**
     * Room binds by parameter name, so type goes to _model before limit and offset even though it
     * comes last in the Java list.
     */
    @Query("SELECT * FROM mtu_sport WHERE _status = :status AND _model = :type ORDER BY _begin_time DESC LIMIT :limit OFFSET :offset")
    List<SportEntity> findByStatusAndTypeLimit(int status, int limit, int offset, int type);

    /**
     * BETWEEN includes both ends, so a sport starting exactly at beginTime or endTime is kept;
     * beginTime greater than endTime gives an empty list.
     */
    @Query("SELECT * FROM mtu_sport WHERE _status = :status AND _begin_time BETWEEN :beginTime AND :endTime ORDER BY _begin_time DESC LIMIT :limit OFFSET :offset")
    List<SportEntity> findByStatusAndTimeBetweenLimit(int status, int limit, int offset, long beginTime, long endTime);

    @Query("SELECT * FROM mtu_sport WHERE _status = :status AND _model = :type AND _begin_time BETWEEN :beginTime AND :endTime ORDER BY _begin_time DESC LIMIT :limit OFFSET :offset")
    List<SportEntity> findByStatusAndTypeAndTimeBetweenLimit(int status, int limit, int offset, int type, long beginTime, long endTime);

    /**
     * Pairs with findByStatusLimit for paging: with 20 per page, page index 2 uses offset 40, and
     * a count of 45 means that page holds 5 rows.
     */
    @Query("SELECT COUNT(*) FROM mtu_sport WHERE _status = :status")
    int findByStatusCount(int status);

    @Query("SELECT COUNT(*) FROM mtu_sport WHERE _status = :status AND _model = :type")
    int findByStatusAndTypeCount(int status, int type);

    @Query("SELECT COUNT(*) FROM mtu_sport WHERE _status = :status AND _begin_time BETWEEN :beginTime AND :endTime")
    int findByStatusAndTimeBetweenCount(int status, long beginTime, long endTime);

    @Query("SELECT COUNT(*) FROM mtu_sport WHERE _status = :status AND _model = :type AND _begin_time BETWEEN :beginTime AND :endTime")
    int findByStatusAndTypeAndTimeBetweenCount(int status, int type, long beginTime, long endTime);

    @Query("SELECT * FROM mtu_sport WHERE _status = :status ORDER BY _begin_time DESC LIMIT 1")
    SportEntity findLastSportRecord(int status);

    /**
     * Filters by status and mode, not by id, and returns the newest such sport or null when none
     * matches.
     */
    @Query("SELECT * FROM mtu_sport WHERE _status = :status AND _model = :type ORDER BY _begin_time DESC LIMIT 1")
    SportEntity findByIdLastSportRecord(int status, int type);

    /**
     * Always sums finished sports only, whatever status other queries use; IFNULL turns the SUM
     * over no rows into 0 instead of null.
     */
    @Query("SELECT IFNULL(SUM(_distance), 0) FROM mtu_sport WHERE _status = 1 AND _model = :model")
    double getTotalDistance(int model);

    @Query("SELECT IFNULL(SUM(_calorie), 0) FROM mtu_sport WHERE _status = 1 AND _model = :model")
    double getTotalCalorie(int model);

    @Query("SELECT COUNT(*) FROM mtu_sport")
    int getCount();

    @Query("DELETE FROM mtu_sport WHERE _id = :id")
    void deleteById(String id);

    @Query("DELETE FROM mtu_sport")
    void deleteAll();
}
