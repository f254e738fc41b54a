package com.jalmevik.dalletor.data.dao;

import androidx.room.Dao;
import androidx.room.Query;

/**
 * mtu_sport_altitude_detail; the rows of a sport are deleted by its id (_sport_id)
 */
@Dao
public interface SportAltitudeDetailDao {
    /**
     * Takes the sport id and removes every altitude row of that sport.
     */
    @Query("DELETE FROM mtu_sport_altitude_detail WHERE _sport_id = :sportId")
    void deleteById(String sportId);

    @Query("DELETE FROM mtu_sport_altitude_detail")
    void deleteAll();
}
