/*
 * Holds a list of message records and an int total. Each record has an id, a title, content, an
 * update time as text and a read flag.
 */
package com.prirevex.xieji.entity;

import java.util.List;

/** Page of member messages. */
public class message {
    private List<RecordsBean> records;
    private int total;

    public List<RecordsBean> getRecords() {
        return records;
    }

    public int getTotal() {
        return total;
    }

    public static class RecordsBean {
        private int id;
        private String messageTitle;
        private String content;
        private String updateTime;
        /**
         * A primitive boolean, so a value that was never set reads as false.
         */
        private boolean read;

        public int getId() {
            return id;
        }

        public String getMessageTitle() {
            return messageTitle;
        }

        public String getContent() {
            return content;
        }

        public String getUpdateTime() {
            return updateTime;
        }

        public boolean isRead() {
            return read;
        }
    }
}
