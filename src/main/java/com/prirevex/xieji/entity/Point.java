/*
 * Points balance plus one page of history. The outer total is a double and the inner
 * MemberIntegralRecordBean has its own int total, and the two are separate fields.
 */
package com.prirevex.xieji.entity;

import java.util.List;

/** Points balance and page of records. */
public class Point {
    private double total;
    /**
     * Null when unset, so the records list is reached through two getters and each needs a null
     * check.
     */
    private MemberIntegralRecordBean memberIntegralRecord;

    public double getTotal() {
        return total;
    }

    public MemberIntegralRecordBean getMemberIntegralRecord() {
        return memberIntegralRecord;
    }

    public static class MemberIntegralRecordBean {
        private List<RecordsBean> records;
        private int total;

        public List<RecordsBean> getRecords() {
            return records;
        }

        public int getTotal() {
            return total;
        }

        public static class RecordsBean {
            private String time;
            private String remarks;
            /**
             * type is an int whose values this class does not define, and integral holds a
             * per-record double amount.
             */
            private int type;
            private double integral;

            public String getTime() {
                return time;
            }

            public String getRemarks() {
                return remarks;
            }

            public int getType() {
                return type;
            }

            public double getIntegral() {
                return integral;
            }
        }
    }
}
