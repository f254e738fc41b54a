/*
 * Keeps step rows per device in mtu_step_detail, each with a _time slot and an _update_time. The
 * queries filter on one of these times but always sort by _time.
 */
package com.jalmevik.dalletor.data.dao;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.Query;

import com.jalmevik.dalletor.data.entity.StepDetailEntity;

import java.util.List;

/**
 * 步数明细 (mtu_step_detail)
 */
@Dao
public interface StepDetailDao {
    /**
     * An id of 0 is bound as NULL, so SQLite assigns the id.
     */
    @Insert
    void add(StepDetailEntity entity);

    /**
     * Deletes rows of every other device inside the inclusive window. A null deviceId deletes
     * nothing, since != NULL is never true.
     */
    @Query("DELETE FROM mtu_step_detail WHERE _device_id != :deviceId AND _time BETWEEN :beginTime AND :endTime")
    void deleteByDeviceIdNotAndTimeBetween(String deviceId, long beginTime, long endTime);

    /**
     * Gives 0 when nothing matches, so it can serve as an existence check.
     */
    @Query("SELECT COUNT(*) FROM mtu_step_detail WHERE _device_id = :deviceId AND _time = :time")
    int countByDeviceAndTime(String deviceId, long time);

    /**
     * Filters on _update_time but still orders by _time.
     */
    @Query("SELECT * FROM mtu_step_detail WHERE _update_time BETWEEN :beginTime AND :endTime ORDER BY _time")
    List<StepDetailEntity> findByUpdateTimeBetweenOrderByTime(long beginTime, long endTime);

    @Query("SELECT * FROM mtu_step_detail WHERE _time BETWEEN :beginTime AND :endTime ORDER BY _time")
    List<StepDetailEntity> findByTimeBetweenOrderByTime(long beginTime, long endTime);

    @Query("DELETE FROM mtu_step_detail")
    void deleteAll();
}
