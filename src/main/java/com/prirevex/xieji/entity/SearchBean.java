/*
 * Read-only list of results, each with a double score and a brief string. This class neither
 * parses brief nor sorts by score.
 */
package com.prirevex.xieji.entity;

import java.util.List;

/** Image search reply with scores; brief is SearchBeans JSON. */
public class SearchBean {
    private List<ResultBean> result;

    public List<ResultBean> getResult() {
        return result;
    }

    public static class ResultBean {
        private double score;
        private String brief;

        public double getScore() {
            return score;
        }

        public String getBrief() {
            return brief;
        }
    }
}
