/*
 * Result subtype whose data is a NoticeInfo page holding a list of NoticeEntity items and a total
 * count.
 */
package com.garlebex.teacher.data.source.http.Result;

import com.garlebex.teacher.entity.NoticeEntity;

import java.util.List;

public class NoticeResult extends Result{
    private NoticeInfo data;

    public NoticeInfo getData() {
        return data;
    }

    public void setData(NoticeInfo data) {
        this.data = data;
    }

    /**
     * A non-static inner class, so each NoticeInfo is bound to an enclosing NoticeResult instance.
     * total_num is an int that reads 0 when never set.
     */
    public class NoticeInfo{
        /**
         * list : [{"content":"","id":"12","user_id":"0"}]
         * total_num : 1
         */

        private int total_num;
        private List<NoticeEntity> list;

        public List<NoticeEntity> getList() {
            return list;
        }

        public int getTotal_num() {
            return total_num;
        }

        public void setList(List<NoticeEntity> list) {
            this.list = list;
        }

        public void setTotal_num(int total_num) {
            this.total_num = total_num;
        }

    }
}
