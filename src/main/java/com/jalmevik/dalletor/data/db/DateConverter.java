package com.jalmevik.dalletor.data.db;

import androidx.room.TypeConverter;

import java.util.Date;

/**
 * Lets Room store a Date as its epoch milliseconds; a null stays null both ways.
 */
public class DateConverter {

    /**
     * toDate(0L) gives the epoch instant, so only a null column reads back as a null Date.
     */
    @TypeConverter
    public static Date toDate(Long timestamp) {
        return timestamp == null ? null : new Date(timestamp);
    }

    @TypeConverter
    public static Long toTimestamp(Date date) {
        return date == null ? null : date.getTime();
    }
}
