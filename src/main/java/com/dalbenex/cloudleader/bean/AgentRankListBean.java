/*
 * Server answer whose data is a list of AgentShowBean.DataBean rows rather than a single object.
 */
package com.dalbenex.cloudleader.bean;

import java.util.List;

public class AgentRankListBean extends BaseResponseBean {

    private List<AgentShowBean.DataBean> data;

    public List<AgentShowBean.DataBean> getData() {
        return data;
    }
}
