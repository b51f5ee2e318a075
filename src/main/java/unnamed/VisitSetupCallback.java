/*
 * Retrofit callback for a visit request made through a setup visit job. On success, a visit with a
 * non-blank hash becomes the interceptor's visit token, is saved to shared preferences, and
 * updates the visit refresh timer. Visitor and country data are saved only when present, and
 * failures are only logged.
 */
package unnamed;

import com.udemy.android.client.helper.UdemyAPIRequestInterceptor;
import com.udemy.android.dao.model.Visit;
import com.udemy.android.helper.L;
import com.udemy.android.job.SetupVisitJob;

import org.apache.commons.lang3.StringUtils;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

public class VisitSetupCallback implements Callback<Visit> {

    private final SetupVisitJob setupVisitJob;

    public VisitSetupCallback(SetupVisitJob setupVisitJob) {
        this.setupVisitJob = setupVisitJob;
    }

    @Override
    public void success(Visit visit, Response response) {
        onVisitReceived(visit, response);
    }

    @Override
    public void failure(RetrofitError retrofitError) {
        L.e(retrofitError);
    }

    /**
     * A null visit or a blank hash leaves every token and preference unchanged, so the previous
     * visit token stays in use.
     */
    public void onVisitReceived(Visit visit, Response response) {
        if (visit != null && StringUtils.isNotBlank(visit.getHash())) {
            UdemyAPIRequestInterceptor.visitToken = visit.getHash();
            setupVisitJob.application.addToSharedPref("com.udemy.android.sa.basicStepsInRetireme.visit",
                    UdemyAPIRequestInterceptor.visitToken);
            SetupVisitJob.updateVisitRefreshTimer(setupVisitJob.application);
            // The visitor token is optional: a missing visitor or a blank visitor hash keeps the
            // earlier visitor token.
            if (visit.getVisitor() != null && StringUtils.isNotBlank(visit.getVisitor().getHash())) {
                UdemyAPIRequestInterceptor.visitorToken = visit.getVisitor().getHash();
                setupVisitJob.application.addToSharedPref("com.udemy.android.sa.basicStepsInRetireme.visitor",
                        UdemyAPIRequestInterceptor.visitorToken);
            }
            // Only the country's id is stored, and only when it is not blank.
            if (visit.getCountry() != null && StringUtils.isNotBlank(visit.getCountry().getId())) {
                setupVisitJob.application.addToSharedPref("com.udemy.android.sa.basicStepsInRetireme.country",
                        visit.getCountry().getId());
            }
        }
    }
}
