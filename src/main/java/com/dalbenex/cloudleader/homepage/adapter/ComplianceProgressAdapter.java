package com.dalbenex.cloudleader.homepage.adapter;

import com.dalbenex.cloudleader.bean.ComplianceProgressBean;

import java.util.List;

/**
 * Task one's timeline on rv_one: its rows have the same shape as task two's (date and status dot),
 * so they are drawn the same way.
 */
public class ComplianceProgressAdapter extends TowComplianceProgressAdapter {

    public ComplianceProgressAdapter(List<ComplianceProgressBean.Data.TaskTwo.Lists> data) {
        super(data);
    }
}
