/*
 * Checks that ListBean's equality works inside a HashSet when beans differ only in k_status. One
 * pair of beans has the name "news" and the other has a null name, and adding a bean with a null
 * name does not throw.
 */
package com.eltevio.dgc.entity;

import org.junit.Test;

import java.util.HashSet;
import java.util.Set;

import static org.junit.Assert.assertEquals;

public class OfficialChannelClassTest {

    private static OfficialChannelClass.ListBean bean(String name, String status) {
        OfficialChannelClass.ListBean bean = new OfficialChannelClass.ListBean();
        bean.setName(name);
        bean.setK_status(status);
        return bean;
    }

    @Test
    public void equalBeansWithOtherStatusCollapseInASet() {
        Set<OfficialChannelClass.ListBean> set = new HashSet<>();
        set.add(bean("news", "1"));
        set.add(bean("news", "2"));
        set.add(bean(null, "1"));
        set.add(bean(null, "2"));
        // Four adds leave three elements, so exactly one of the two pairs merges even though its
        // statuses differ.
        assertEquals(3, set.size());
    }
}
