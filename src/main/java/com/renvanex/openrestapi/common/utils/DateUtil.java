/*
 * Static helpers that turn a millisecond timestamp string into a Date and format a Date with a
 * caller-given pattern.
 */
package com.renvanex.openrestapi.common.utils;

import java.text.SimpleDateFormat;
import java.util.Date;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class DateUtil {

    private static final Logger log = LoggerFactory.getLogger(DateUtil.class);

    /**
     * 时间戳 转 日期
     */
    public static Date getDateTime(String timestampStr) {
        log.info("================时间戳转换==========");
        try {
            // For example, "0" yields the epoch start. A blank, null, decimal or out-of-range
            // string throws NumberFormatException, which becomes a null return.
            long timestamp = Long.parseLong(timestampStr);
            return new Date(timestamp);
        } catch (NumberFormatException e) {
            log.info("================时间戳转换:Invalid timestamp==========");
            return null;
        }

    }

    /**
     * 日期 格式化
     */
    public static String dateFormatter(Date date, String dateFormat) {
        // A new formatter is built on each call because SimpleDateFormat is not thread-safe.
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat(dateFormat);
        return simpleDateFormat.format(date);
    }
}
