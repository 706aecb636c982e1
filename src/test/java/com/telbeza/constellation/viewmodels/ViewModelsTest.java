/*
 * Checks lookups and edits in TitleListViewModel and in BundleListViewModel against small
 * in-memory lists. The title helper fills the id, the name "Title <id>", the product key, the
 * in-app product id and the two flag strings. catalogue copies the titles into a mutable
 * ArrayList, so that setTitle can change the list in place.
 */
package com.telbeza.constellation.viewmodels;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import com.telbeza.constellation.repository.models.Bundles;
import com.telbeza.constellation.repository.models.Title;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ViewModelsTest {

    private static Title title(int id, String productKey, String productId, String buzz, String externalLink) {
        Title title = new Title();
        title.setTitleId(id);
        title.setTitleName("Title " + id);
        title.setProductKey(productKey);
        title.setCurrentEditionInAppProductID(productId);
        title.setIsBuzzIntegration(buzz);
        title.setIsExternalLink(externalLink);
        return title;
    }

    private static TitleListViewModel catalogue(Title... titles) {
        TitleListViewModel viewModel = new TitleListViewModel();
        // List.of is immutable, so the titles are copied into an ArrayList that setTitle can write
        // to.
        viewModel.setTitleList(new ArrayList<>(List.of(titles)));
        return viewModel;
    }

    @Test
    public void titlesAreFoundByKeyProductIdNameAndId() {
        Title noProduct = title(1, "NOPROD", null, null, null);
        Title anatomy = title(2, "ANAT", "com.telbeza.anatomy", null, null);
        TitleListViewModel viewModel = catalogue(noProduct, anatomy);

        // The key is padded with spaces, so the lookup is expected to trim its argument before
        // comparing.
        assertSame(anatomy, viewModel.getTitle("  ANAT "));
        assertSame(anatomy, viewModel.getTitleByProductId("com.telbeza.anatomy"));
        assertSame(anatomy, viewModel.getTitleFromName("Title 2"));
        assertSame(noProduct, viewModel.getTitleFromId(1));
        // A null key gives null rather than throwing.
        assertNull(viewModel.getTitle(null));
        assertNull(viewModel.getTitleByProductId("com.telbeza.none"));
    }

    @Test
    public void setTitleReplacesTheTitleWithTheSameKey() {
        Title old = title(2, "ANAT", "p", null, null);
        TitleListViewModel viewModel = catalogue(title(1, "PHYS", "q", null, null), old);
        Title updated = title(2, "ANAT", "p2", null, null);

        // The updated title has the same key as old, so it is expected to take old's place at the
        // same index.
        viewModel.setTitle(updated);
        // "NEW" matches no existing key, and the size check below shows that such a title is not
        // appended.
        viewModel.setTitle(title(3, "NEW", "r", null, null));

        assertEquals(2, viewModel.getTitleList().size());
        assertSame(updated, viewModel.getTitleList().get(1));
    }

    @Test
    public void purchaseListLeavesOutBuzzAndExternalLinkTitles() {
        // The flag strings test the matching: "YES" and "Yes" exclude a title, so "yes" is
        // compared without regard to case, while "Y", "true", "no" and null keep it.
        Title plain = title(1, "A", "a", "no", null);
        Title yesNotQuite = title(4, "D", "d", "Y", "true");
        TitleListViewModel viewModel = catalogue(plain, title(2, "B", "b", "YES", null),
                title(3, "C", "c", null, "Yes"), yesNotQuite);

        assertEquals(List.of(plain, yesNotQuite), viewModel.getTitleListForPurchase());
        // The purchase list is a filtered result, and the full list still holds all four titles.
        assertEquals(4, viewModel.getTitleList().size());
    }

    @Test
    public void bundlesAreFoundByProductId() {
        Bundles yearly = new Bundles();
        yearly.setProductID("bundle.year");
        Bundles monthly = new Bundles();
        monthly.setProductID("bundle.month");
        BundleListViewModel viewModel = new BundleListViewModel();
        viewModel.setBundleList(new ArrayList<>(List.of(yearly, monthly)));

        assertSame(monthly, viewModel.getBundle("bundle.month"));
        // An unknown product id gives null rather than throwing.
        assertNull(viewModel.getBundle("bundle.week"));
    }
}
