/*
 * Holds a member's cards two levels down. Card has an id, a defaultSource string and a
 * SourcesBean, whose data list holds one DataBean per card. Reaching a card takes
 * getSources().getData(), and either step returns null when its field is unset.
 */
package com.prirevex.xieji.entity;

import java.io.Serializable;
import java.util.List;

/** Member's stored cards (customer id, default card). */
public class Card {
    private String id;
    private String defaultSource;
    private SourcesBean sources;

    public String getId() {
        return id;
    }

    public String getDefaultSource() {
        return defaultSource;
    }

    public SourcesBean getSources() {
        return sources;
    }

    public static class SourcesBean {
        private List<DataBean> data;

        public List<DataBean> getData() {
            return data;
        }

        /**
         * Only DataBean implements Serializable, so a single card can be serialized on its own
         * while Card and SourcesBean cannot.
         */
        public static class DataBean implements Serializable {
            private String id;
            private String last4;
            /**
             * expMonth and expYear are plain ints with no range check here, and each reads 0 when
             * unset.
             */
            private int expMonth;
            private int expYear;
            private String customer;

            public String getId() {
                return id;
            }

            public String getLast4() {
                return last4;
            }

            public int getExpMonth() {
                return expMonth;
            }

            public int getExpYear() {
                return expYear;
            }

            public String getCustomer() {
                return customer;
            }
        }
    }
}
