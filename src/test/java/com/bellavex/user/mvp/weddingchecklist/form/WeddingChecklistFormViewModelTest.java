package com.bellavex.user.mvp.weddingchecklist.form;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.bellavex.android.api.BellavexApi;
import com.bellavex.android.api.model.Category;
import com.bellavex.user.guice.BellavexApiContentProvider;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.lang.reflect.Field;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import io.reactivex.Single;

/**
 * Job 40 (wedding checklist): the add-item form sends nothing to the wedding-planner API while the
 * item has no title or no category, and adds the item once it has both. The form is driven as
 * WeddingChecklistFormActivity drives it (title from the text field, category from the sheet,
 * Save).
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class WeddingChecklistFormViewModelTest {

    /** The API calls the form made, by name. */
    private final List<String> sent = new ArrayList<>();

    @Test
    public void savesOnlyWithTitleAndCategory() throws Exception {
        WeddingChecklistFormViewModel form =
                new WeddingChecklistFormViewModel(recordingApi(), unusedProvider());
        form.setTaskId("7");

        form.setTitle("Book the venue");
        form.submit();
        form.setSelectedCategory(new Category(3L, "Venue", null));
        form.setTitle("   ");
        form.submit();
        assertTrue(sent.toString(), sent.isEmpty());

        form.setTitle("Book the venue");
        form.submit();
        assertEquals(Collections.singletonList("addWeddingChecklistItem"), sent);
    }

    /** Records each call; requests never answer, so nothing is reloaded. */
    private BellavexApi recordingApi() {
        return (BellavexApi) Proxy.newProxyInstance(BellavexApi.class.getClassLoader(),
                new Class<?>[] {BellavexApi.class}, (proxy, method, args) -> {
                    sent.add(method.getName());
                    return method.getReturnType() == Single.class ? Single.never() : null;
                });
    }

    /**
     * The form never calls the content provider that the app's ViewModelFactory hands it; it is
     * allocated without its RoboGuice constructor.
     */
    private static BellavexApiContentProvider unusedProvider() throws Exception {
        Field f = sun.misc.Unsafe.class.getDeclaredField("theUnsafe");
        f.setAccessible(true);
        return (BellavexApiContentProvider) ((sun.misc.Unsafe) f.get(null))
                .allocateInstance(BellavexApiContentProvider.class);
    }
}
