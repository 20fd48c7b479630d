package com.beldarex.twm.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static com.beldarex.twm.TestHost.latestToast;
import static com.beldarex.twm.TestHost.waitFor;

import com.blankj.utilcode.util.SPUtils;
import com.beldarex.twm.TestHost;
import com.beldarex.twm.bean.LoginUser;
import com.beldarex.twm.bean.base.ExResults;
import com.beldarex.twm.utils.DialogCallback;
import com.welbevia.base.http.HttpUtils;
import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.model.Response;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.concurrent.Callable;

import backend.Backend;

/**
 * The HTTP core (HttpUtils, OkGo, JsonCallback/DialogCallback, ResponseConverter) against the
 * backend replacement, reached through the "ip" setting.
 */
@RunWith(RobolectricTestRunner.class)
public class HttpCoreTest {

    private static final String LOGIN_URL = "http://www.app-server.example/web/LoginController_4M/login.action";

    private Backend backend;

    @Before
    public void setUp() throws Exception {
        backend = TestHost.startBackend();
    }

    @After
    public void tearDown() {
        backend.stop();
    }

    /**
     * The app's balance poll names its own host; with the ip set it reaches the local server, and
     * the envelope reaches BalanceCallback as the UserInfo bean, whose amounts and profile it saves.
     */
    @Test
    public void balancePollReachesLocalServerAndCallbackGetsBean() throws Exception {
        SPUtils.getInstance().put("uid", "10001");
        ((App) RuntimeEnvironment.getApplication()).balancePoller.run();
        waitFor(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return !SPUtils.getInstance().getString("money").isEmpty();
            }
        });
        assertEquals("120.5", SPUtils.getInstance().getString("money"));
        assertEquals("80.0", SPUtils.getInstance().getString("shop_money"));
        assertEquals("13800000001", SPUtils.getInstance().getString("phone"));
        assertEquals("李店主", SPUtils.getInstance().getString("nickname"));
    }

    /**
     * A logicStatus other than "01" (a wrong password on the login screen), and a code other than 1
     * (a login without its password, which no screen sends), end in onError with the server's message.
     */
    @Test
    public void errorRepliesToastServerMessage() throws Exception {
        assertEquals("", TestHost.logIn("13800000001", "654321"));
        assertEquals("密码错误", latestToast());

        LoginReply reply = login(new HttpParams("mobile", "13800000001"));
        assertNull(reply.body);
        assertEquals("缺少参数", latestToast());
    }

    /** A login as the login screen sends it; errors take JsonCallback's path, as in the app's callbacks. */
    static class LoginReply extends DialogCallback<ExResults<LoginUser>> {
        ExResults<LoginUser> body;
        boolean finished;

        @Override
        public void onSuccess(Response<ExResults<LoginUser>> response) {
            body = response.body();
        }

        @Override
        public void onFinish() {
            super.onFinish();
            finished = true;
        }
    }

    private static LoginReply login(HttpParams params) throws Exception {
        final LoginReply reply = new LoginReply();
        params.put("logintype", "2");
        HttpUtils.post(reply, LOGIN_URL, params, reply);
        waitFor(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return reply.finished;
            }
        });
        return reply;
    }
}
