/*
 * Application start-up: configures the shared AppManager with app keys, agreement page addresses
 * and display settings, sets up ARouter, and registers a text for the storage permission.
 * getPactUrl maps an agreement type to a page address chosen by the running package name and, for
 * one package, by the distribution channel. onCreate calls it once per agreement type and passes
 * each result to the manager's chained setters, then hands ARouter its route tables before
 * initialising it.
 */
package com.yy.base.util;

import android.Manifest;

import com.alibaba.android.arouter.core.LogisticsCenter;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.alibaba.android.arouter.facade.template.IRouteRoot;
import com.alibaba.android.arouter.launcher.ARouter;
import com.base.core.config.AppConfig;
import com.miriria.base_self_innovate.base_.BaseApplication;
import com.npsylx.idquk.R;

import com.sdk.core.config.ProjectConfig;
import com.sdk.core.manager.AppManager;
import com.sdk.core.utils.ChannelUtils;
import com.sdk.core.utils.PackageUtils;
import com.sdk.core.utils.PactConstants;
import com.sdk.permission.desc.PermissionDescManager;

import java.util.HashMap;
import java.util.Map;

public class MyApplication extends BaseApplication {
    /**
     * Converts the int to a PactType, then chooses by type, then by package name; returns null
     * when the int matches no PactType or the package is neither of the two listed. For example,
     * the user agreement type under the second package gives the channel-specific address when the
     * channel equals the one special value, and the general address for every other channel.
     */
    public static String getPactUrl(int type) {
        PactConstants.PactType pactType = PactConstants.PactType.fromValue(type);
        String packageName = PackageUtils.getPackageName(BaseApplication.getContext());

        // The channel is read before the type check, and market.equals is called on it in the
        // second package's branches, so it must be non-null when that package is running.
        String market = ChannelUtils.getChannel(BaseApplication.getContext());
        if (pactType == null) {
            return null;
        }
        switch (pactType) {
            case USER_PACT:
                // 用户协议
                if ("com.yy.yym".equals(packageName)) {
                    return "https://files.example/data/com.yy.yym/yy3XJVNsI9kfi5.html";
                } else if ("com.npsylx.idquk".equals(packageName)) {
                    if (market.equals("oppo")) {
                        return "http://account.example/account/com.npsylx.idquk/oppo/PL5iKH1wCh.html";
                    } else {
                        return "http://account.example/account/com.npsylx.idquk/ry81nOxj51ho2lp9hdwruRvEsM.html";
                    }
                }
                // Each break here leads to the final return null, which is the result for a
                // package not matched in that case.
                break;
            case PRO_PACT:
                // 隐私政策
                if ("com.yy.yym".equals(packageName)) {
                    return "https://files.example/data/com.yy.yym/SOVrBMelGlaQfX8VVY57Zuz94UZuFEPJr.html";
                } else if ("com.npsylx.idquk".equals(packageName)) {
                    if (market.equals("oppo")) {
                        return "http://account.example/account/com.npsylx.idquk/oppo/1yXJuo0jYUFCDfzi9izNKR2QojU.html";
                    } else {
                        return "http://account.example/account/com.npsylx.idquk/DDxr0Q8EDj3VomSQv9lEQ.html";
                    }
                }
                break;
            case USER_INFO_MANIFEST:
                // 用户信息收集清单
                if ("com.yy.yym".equals(packageName)) {
                    return "https://files.example/data/com.yy.yym/4liOECOTuyNbaFuaft.html";
                } else if ("com.npsylx.idquk".equals(packageName)) {
                    if (market.equals("oppo")) {
                        return "http://account.example/account/com.npsylx.idquk/oppo/N3Z7GEl2SKQY5luCM3UBAL5xCigEF2sg4KGs.html";
                    } else {
                        return "http://account.example/account/com.npsylx.idquk/BSR0btfpcH4EPZLLVYe8Tva2DfNlzkBCEp.html";
                    }
                }
                break;
            case THREED_SDK_MANIFEST:
                // 第三方SDK列表
                if ("com.yy.yym".equals(packageName)) {
                    return "https://files.example/data/com.yy.yym/4sY18Oj0ohIsnx2r6LIdBj5Of99PP7BXA.html";
                } else if ("com.npsylx.idquk".equals(packageName)) {
                    if (market.equals("oppo")) {
                        return "http://account.example/account/com.npsylx.idquk/oppo/bXVmxyOl48SqXzbIIYdNcH8i.html";
                    } else {
                        return "http://account.example/account/com.npsylx.idquk/LsJ1jfk5HhPab2agMax6yUpqXp2w.html";
                    }
                }
                break;
            case CHILD_PACT:
                // 儿童隐私保护声明
                if ("com.yy.yym".equals(packageName)) {
                    return "https://files.example/data/com.yy.yym/n6ROeJNntYY15xhTjrX5SROXE.html";
                } else if ("com.npsylx.idquk".equals(packageName)) {
                    if (market.equals("oppo")) {
                        return "http://account.example/account/com.npsylx.idquk/oppo/NR5MOBViIx.html";
                    } else {
                        return "http://account.example/account/com.npsylx.idquk/7XlSN2W3z3y1bfzBqVVPLJAC3R7lPNiTPACh.html";
                    }
                }
                break;
            default:
                break;
        }
        return null;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // init runs before the setter chain so that the chain configures a manager that has been
        // set up.
        AppManager.getInstance().init();

        // Each agreement address comes straight from getPactUrl and can be null for an unlisted
        // package; the content count is a fixed 10 and the theme color is read from resources.
        AppManager.getInstance().setAppKeys(AppConfig.appId, AppConfig.appKey)
                .setUserPactUrl(getPactUrl(PactConstants.PactType.USER_PACT.getValue())) // 用户协议
                .setPrivacyPactUrl(getPactUrl(PactConstants.PactType.PRO_PACT.getValue()))// 隐私政策
                .setUserInfoManifestUrl(getPactUrl(PactConstants.PactType.USER_INFO_MANIFEST.getValue()))// 用户信息收集清单
                .setSdkManifestUrl(getPactUrl(PactConstants.PactType.THREED_SDK_MANIFEST.getValue()))// 第三方SDK目录
                .setChildPactUrl(getPactUrl(PactConstants.PactType.CHILD_PACT.getValue()))// 儿童隐私保护声明
                .setToolType(ProjectConfig.TOOL_TYPE) // 工具类型
                .setContentCount(10)
                .setThemeColor(getResources().getColor(R.color.appColor));
        // Log and debug mode only in debug builds; routing is set up in every build.
        if (AppConfig.DEBUG) {
            // openLog and openDebug are called before init, as ARouter requires for them to take
            // effect.
            ARouter.openLog();
            ARouter.openDebug();
        }
        // Route groups must be registered before ARouter.init; registerRoutes throws
        // IllegalStateException when a table can't be loaded, which aborts onCreate.
        registerRoutes();
        ARouter.init(this);

        // 存储权限: material import/export, material processing and saving content
        PermissionDescManager.getInstance().addDescription(Manifest.permission.READ_EXTERNAL_STORAGE, "素材导入/导出、提供素材处理相关功能、内容保存");

    }

    /**
     * Hands ARouter the route groups of the library and of this app before init, so that routes
     * resolve without a scan of the installed package.
     */
    private void registerRoutes() {
        // Loads the root class for each of the two module names by reflection, lets each one fill
        // a single shared map from group name to group class, and only then instantiates every
        // group and adds it to LogisticsCenter.
        try {
            Map<String, Class<? extends IRouteGroup>> groups = new HashMap<>();
            // Each class name is the fixed prefix plus the module name, so "app" gives the class
            // ending in Root$$app; each class needs a public no-argument constructor.
            for (String root : new String[]{"arouterapi", "app"}) {
                ((IRouteRoot) Class.forName("com.alibaba.android.arouter.routes.ARouter$$Root$$" + root)
                        .getConstructor().newInstance()).loadInto(groups);
            }
            for (Map.Entry<String, Class<? extends IRouteGroup>> group : groups.entrySet()) {
                // Each group is registered under its map key with a fresh instance made through
                // its no-argument constructor.
                LogisticsCenter.addRouteGroupDynamic(group.getKey(), group.getValue().getConstructor().newInstance());
            }
        } catch (Exception e) {
            // Any reflective failure, such as a missing class or constructor, is rethrown
            // unchecked, so the app stops at start instead of running without routes.
            throw new IllegalStateException("route tables missing", e);
        }
    }
}
