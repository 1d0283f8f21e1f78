package common.module.core.report.presenter;

import com.app.core.base.BaseView;

/** Hears how a report went: the server's answer, then success. */
public interface ReportCallback extends BaseView {
    void onResult(String timeAndDegree);

    void onSuccess();
}
