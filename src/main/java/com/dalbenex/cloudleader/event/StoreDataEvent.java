/*
 * Wraps one store details DataBean; the contacts step reads it as a sticky event to prefill its
 * form when a store is being edited.
 */
package com.dalbenex.cloudleader.event;

import com.dalbenex.cloudleader.bean.StoreDeatilsBean;

//商户资料（粘性事件），进件页面用来回填
public class StoreDataEvent {
    private StoreDeatilsBean.DataBean dataBean;

    public StoreDataEvent(StoreDeatilsBean.DataBean dataBean) {
        this.dataBean = dataBean;
    }

    public StoreDeatilsBean.DataBean getDataBean() {
        return dataBean;
    }
}
