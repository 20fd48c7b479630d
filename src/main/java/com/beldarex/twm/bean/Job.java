/*
 * Holds a list of job posts, each with id, name, level, company, description and two counts.
 * Whether a post is full is not stored. It follows from comparing postCount with max_number.
 */
package com.beldarex.twm.bean;

import com.beldarex.twm.bean.base.LogicBean;

import java.util.List;

public class Job extends LogicBean {

    private List<JobClassBean> jobClass;

    public List<JobClassBean> getJobClass() {
        return jobClass;
    }

    /**
     * A post is full when postCount reaches max_number.
     */
    public static class JobClassBean {
        private String id;
        private String name;
        private String levels;
        private String company_name;
        private String description;
        /**
         * Compare with max_number: with postCount 5 and max_number 5 the post is full, while 4 of
         * 5 leaves one place.
         */
        private int postCount;
        private int max_number;

        public String getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public String getLevels() {
            return levels;
        }

        public String getCompany_name() {
            return company_name;
        }

        public String getDescription() {
            return description;
        }

        public int getPostCount() {
            return postCount;
        }

        public int getMax_number() {
            return max_number;
        }
    }
}
