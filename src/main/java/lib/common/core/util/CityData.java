/*
 * One shared instance that reads the cities string array from the application's resources through
 * BaseApplication's context on every call, keeping no cache.
 */
package lib.common.core.util;

import com.miriria.base_self_innovate.base_.BaseApplication;
import com.npsylx.idquk.R;

import java.util.Arrays;
import java.util.List;

/** The cities a user can live in or come from: the app's cities list. */
public class CityData {

    private static final CityData INSTANCE = new CityData();

    public static CityData getInstance() {
        return INSTANCE;
    }

    public List<String> getCities() {
        // Arrays.asList gives a fixed-size list over a new array on each call, so callers cannot
        // add or remove entries.
        return Arrays.asList(BaseApplication.getContext().getResources().getStringArray(R.array.cities));
    }
}
