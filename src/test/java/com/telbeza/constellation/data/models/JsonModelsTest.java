/*
 * Parses hand-written JSON with a plain Gson into the bundle, manifest, catalog and topic-tree
 * models. Each test checks that the given JSON keys reach the expected getters, including a map of
 * editions keyed by edition name, string arrays inside lists, and nested item lists. It also
 * checks what fields absent from the JSON read as: null for objects and boxed numbers, 0 for the
 * free-attempts count.
 */
package com.telbeza.constellation.data.models;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.google.gson.Gson;
import com.telbeza.constellation.data.models.BundleJsonModels.BundleEdition;
import com.telbeza.constellation.data.models.BundleJsonModels.MainJsonData;
import com.telbeza.constellation.data.models.BundleJsonModels.MainJsonTitle;
import com.telbeza.constellation.data.models.BundleJsonModels.SubscriptionProductId;
import com.telbeza.constellation.data.models.CatalogModels.CatalogData;
import com.telbeza.constellation.data.models.ManifestModels.TitleManifest;
import com.telbeza.constellation.repository.models.TopicItem;
import com.telbeza.constellation.repository.models.TopicList;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class JsonModelsTest {
    private final Gson gson = new Gson();

    @Test
    public void bundleJsonReadsTitlesAndEditions() {
        // The key spellings here, such as isBuzzIntigration, InApp, Price_Android and
        // Billing_Period, are the ones the models map, so this string pins them.
        String json = "{\"titles\":[{\"key\":\"ANAT\",\"name\":\"Anatomy\",\"isQATitle\":\"yes\","
                + "\"isInteractiveTitle\":\"no\",\"isBuzzIntigration\":\"Yes\",\"link\":\"https://example.com\"}],"
                + "\"info\":{\"name\":\"Constellation\",\"editions\":{\"2024\":{\"title\":\"2024 edition\","
                + "\"InApp\":[{\"ProductID\":\"anat.2024\",\"Bundles\":[\"ANAT\",\"PHYS\"],\"Price_Android\":\"9.99\",\"Retired\":\"false\"}],"
                + "\"Subscription\":[{\"title\":\"Yearly\",\"ProductID\":[{\"subscriptionID\":\"anat.year\",\"Billing_Period\":\"P1Y\"}]}]}}}}";

        MainJsonData data = gson.fromJson(json, MainJsonData.class);

        MainJsonTitle title = data.getMainJsonTitleList().get(0);
        assertEquals("ANAT", title.getKey());
        // Flags stay as the raw strings given, case included, rather than being turned into
        // booleans.
        assertEquals("yes", title.getIsQATitle());
        assertEquals("no", title.getInteractiveForm());
        assertEquals("Yes", title.getIsBuzzIntegration());
        // The JSON has a link but no external-link key, so that getter stays null.
        assertNull(title.getIsExternalLink());
        assertEquals("Constellation", data.getInfo().getAppName());
        // The editions object becomes a map keyed by edition name, so "2024" is a key, not a list
        // index.
        BundleEdition edition = data.getInfo().getBundleEdition().get("2024");
        assertEquals("anat.2024", edition.getInApps().get(0).getProductId());
        // Bundles is read as a string array; index 1 is the second entry.
        assertEquals("PHYS", edition.getInApps().get(0).getBundles()[1]);
        // Each subscription holds its own list of product ids, so two get(0) calls are needed to
        // reach the first id of the first subscription.
        SubscriptionProductId subscription = edition.getSubscriptions().get(0).getProductID().get(0);
        assertEquals("anat.year", subscription.getSubscriptionID());
        assertEquals("P1Y", subscription.getBillingPeriod());
    }

    @Test
    public void titleManifestReadsItsEditions() {
        // One edition is an empty object and the other carries an unknown key.
        String json = "{\"shortname\":\"anat\",\"SKU\":\"A-1\",\"MinimumVersion_Android\":\"5.0\","
                + "\"mediaURL\":\"https://example.com/anat.zip\",\"QueriousAIEnabledForTitle\":true,"
                + "\"editions\":{\"2023\":{},\"2024\":{\"unused\":1}}}";

        TitleManifest manifest = gson.fromJson(json, TitleManifest.class);

        assertEquals("A-1", manifest.getSku());
        assertEquals("5.0", manifest.getMinimumAndroidVersion());
        assertTrue(manifest.isQueriousAIEnabledForTitle());
        // The free-attempts count is absent from the JSON and reads 0.
        assertEquals(0, manifest.getQueriousAIQueryFreeAttempts());
        // Both editions are kept; the unknown "unused" key neither drops its edition nor fails the
        // parse.
        assertEquals(2, manifest.getEditions().size());
        assertTrue(manifest.getEditions().containsKey("2024"));
    }

    @Test
    public void catalogEntryKeepsMissingNumbersNull() {
        // AddedBy is given as a JSON number; UpdatedBy is left out.
        CatalogData entry = gson.fromJson("{\"Product_Key\":\"ANAT\",\"PlayStore_Price\":\"$9.99\","
                + "\"AddedBy\":12,\"InAppPurchase_ID\":\"anat.2024\"}", CatalogData.class);

        assertEquals("ANAT", entry.getProductKey());
        // The price stays a plain string, currency sign included.
        assertEquals("$9.99", entry.getPrice());
        // AddedBy reads back as a boxed Long, which is why the missing UpdatedBy can be null
        // instead of 0.
        assertEquals(Long.valueOf(12), entry.getAddedBy());
        assertNull(entry.getUpdatedBy());
        assertEquals("anat.2024", entry.getInAppPurchaseId());
    }

    @Test
    public void topicTreeReadsNestedItems() {
        // The root item holds one child; the child has a question list and no items key.
        String json = "{\"items\":[{\"Name\":\"Anatomy\",\"TargetId\":\"t1\",\"items\":["
                + "{\"Name\":\"Heart\",\"TargetId\":\"t2\",\"questions\":[4,5]}]}]}";

        TopicList list = gson.fromJson(json, TopicList.class);

        TopicItem root = list.getTopicItems().get(0);
        assertEquals("Anatomy", root.getName());
        TopicItem child = root.getItems().get(0);
        assertEquals("t2", child.getTargetId());
        // The two question numbers arrive as a two-element list.
        assertEquals(2, child.getQuestions().size());
        // A missing items key stays null, not an empty list, so code walking the tree must check
        // for null.
        assertNull(child.getItems());
    }
}
