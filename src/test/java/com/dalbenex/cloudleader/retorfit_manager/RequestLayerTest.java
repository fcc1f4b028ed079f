package com.dalbenex.cloudleader.retorfit_manager;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.dalbenex.cloudleader.TestSupport;
import com.dalbenex.cloudleader.appconst.MethodType;
import com.dalbenex.cloudleader.bean.BaseResponseBean;

import org.junit.Test;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class RequestLayerTest extends TestSupport {

    private final List<String> seen = new java.util.ArrayList<>();

    private void send(Map<String, Object> map) {
        RetrofitHelper.getInstance().request(MethodType.POST, "index.php/agent/Opinion/add ", map,
                new ResponseObserver<BaseResponseBean>() {
                    @Override
                    public void onSuccessful(BaseResponseBean bean, String msg) {
                        seen.add("ok " + bean.getCode() + " " + msg);
                    }

                    @Override
                    public void onFailure(BaseResponseBean bean, String msg, String code) {
                        seen.add("fail " + code + " " + msg);
                    }
                });
    }

    @Test
    public void answersReachTheObserver() throws Exception {
        answer("index.php/agent/Opinion/add", "{\"code\":\"200\",\"msg\":\"提交成功\",\"data\":[]}");
        loggedIn("tok1", "{}");
        Map<String, Object> map = new HashMap<>();
        map.put("content", "很好");
        map.put("page", 2);
        send(map);
        assertEquals("ok 200 提交成功", seen.get(0));
        Map<String, String> fields = requests("index.php/agent/Opinion/add").get(0);
        assertEquals("很好", fields.get("content"));
        assertEquals("2", fields.get("page"));
        assertEquals("tok1", fields.get("token"));

        answer("index.php/agent/Opinion/add", "{\"code\":\"400\",\"msg\":\"内容不能为空\"}");
        send(null);
        assertEquals("fail 400 内容不能为空", seen.get(1));

        serverDown();
        send(null);
        assertEquals("fail -1 网络连接失败，请检查网络", seen.get(2));
    }

    @Test
    public void secondTestRestartsServer() throws Exception {
        send(null);
        assertEquals("fail 404 服务器繁忙，请稍后重试", seen.get(0));
        assertNull(requests("index.php/agent/Opinion/add").get(0).get("token"));
    }
}
