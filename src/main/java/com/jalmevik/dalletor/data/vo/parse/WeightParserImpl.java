/*
 * Turns stored health records into timestamped weight readings. parse walks the given records in
 * order and hands only those with version 0 to the inner ParserV0, appending what each yields.
 * ParserV0 checks the marker byte and minimum length, reads a date and a sampling interval from
 * the header, then walks groups made of a 4-byte header and a payload. Each 2-byte pair in a
 * payload becomes one reading, and readings within a group are spaced by the interval.
 */
package com.jalmevik.dalletor.data.vo.parse;

import com.jieli.jl_rcsp.util.CHexConver;
import com.jalmevik.dalletor.data.entity.HealthEntity;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

/**
 * 体重解析类
 */
public class WeightParserImpl implements IParserModify<ParseEntity> {

    @Override
    public List<ParseEntity> parse(List<HealthEntity> list) {
        List<ParseEntity> parseEntityList = new ArrayList<>();
        for (HealthEntity entity : list) {
            // Records with any other version are skipped silently and add no readings.
            if (entity.getVersion() == 0) {
                List<ParseEntity> dataList = new ParserV0().parse(entity);
                parseEntityList.addAll(dataList);
            }
        }
        return parseEntityList;
    }

    private class ParserV0 implements IParser<ParseEntity> {
        // 版本 0 格式
        /*
         * byte0 : 0xFF 表示是体重数据
         * byte1~2 : 年
         * byte3 : 月
         * byte4 : 日
         * byte8 : 测量间隔时长（分钟）
         * byte11 起 : 每组 4 字节头（时|分|数据的字节长度 2 字节），后接数据
         * 数据 : 每 2 字节一次体重（kg|百分之一 kg）
         * */

        @Override
        public List<ParseEntity> parse(HealthEntity entity) {
            List<ParseEntity> dataList = new ArrayList<>();
            byte[] data = entity.getData();
            // Null data, data of 15 bytes or fewer, or data without the marker gives an empty list
            // rather than an exception.
            if (data == null || data.length <= 15 || data[0] != (byte) 0xFF) {
                return dataList;
            }
            Calendar calendar = Calendar.getInstance();
            calendar.clear();
            int year = CHexConver.bytesToInt(data[1], data[2]);
            int month = data[3] & 0xFF;
            int day = data[4] & 0xFF;
            //间隔多久测一次（分钟）
            int interval = data[8] & 0xff;

            int dayStartIdx = 11;
            // The loop runs while a whole 4-byte group header still fits, so a tail of fewer than
            // 4 bytes is ignored.
            while ((dayStartIdx + 4) <= data.length) {

                //取一组头 用于获取 时间 和 数据的字节长度
                byte[] dayData_stamp = new byte[4];
                System.arraycopy(data, dayStartIdx, dayData_stamp, 0, dayData_stamp.length);


                int hour = dayData_stamp[0] & 0xFF;
                int minute = dayData_stamp[1] & 0xFF;
                int cnt_byte_lenght = CHexConver.bytesToInt(dayData_stamp[2], dayData_stamp[3]);

                // 时间无效的组跳过，继续解析下一组
                if (hour <= 24 && minute <= 60) {
                    //检测是否越界
                    if (dayStartIdx + 4 + cnt_byte_lenght > data.length) {
                        // A group whose declared length runs past the end stops all further
                        // parsing, but readings already added are kept.
                        break;
                    }

                    //数据
                    calendar.set(year, month - 1, day, hour, minute);
                    byte[] cntData = new byte[cnt_byte_lenght];
                    System.arraycopy(data, dayStartIdx + 4, cntData, 0, cntData.length);

                    long timeInMillis = calendar.getTimeInMillis();
                    // An odd last payload byte has no partner and is dropped.
                    for (int i = 0; i + 2 <= cntData.length; i += 2) {
                        int kg = cntData[i] & 0xFF;
                        int g = cntData[i + 1] & 0xFF;

                        // For example, bytes 72 and 35 give 72 + 35/100 = 72.35 kg.
                        double v = kg + (g * 1.0) / 100;

                        dataList.add(new ParseEntity(timeInMillis, v));
                        // Each later pair is stamped interval minutes on; with an interval of 30,
                        // the second reading is 1,800,000 ms after the first.
                        timeInMillis += interval *60000;
                    }
                }
                // The offset moves past the header and the payload even when the group's time was
                // rejected, so the next group is still found.
                dayStartIdx += 4 + cnt_byte_lenght;
            }

            return dataList;
        }
    }
}
