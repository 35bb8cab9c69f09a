/*
 * Runs one Robolectric test per layout key that the generated binding mapper holds, reading that
 * private map by reflection so every listed layout joins the run. Each run picks the tablet
 * qualifier when the key's folder names sw600dp. It inflates the layout both plainly and through
 * DataBindingUtil, and checks that every view or nested binding field on the binding class and its
 * superclasses is set. It then executes pending bindings and measures the root at a fixed dp size.
 * Last, it walks the view tree twice: once for overlapping siblings and once for controls that
 * show nothing.
 */
package com.quavebex.dominos;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.fail;

import android.graphics.Rect;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ContextThemeWrapper;
import android.widget.Button;
import android.widget.CheckedTextView;
import android.widget.CompoundButton;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.navigation.NavigationView;
import com.google.android.material.textfield.TextInputLayout;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.List;
import java.util.Map;
import java.util.TreeSet;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.ParameterizedRobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Every layout the binding mapper lists (each variant by its root tag) inflates through DataBindingUtil
 * into its binding class, with every view and include that binding holds found in the layout; laid out at a
 * phone's 360x640 dp (a tablet's 600x960 dp for the sw600dp variants), no two shown siblings overlap, and each
 * shown control says what it does: a word on a button, switch, checkbox or checked item, a hint on a text field,
 * a picture on an image button or FAB.
 */
@RunWith(ParameterizedRobolectricTestRunner.class)
public class BindingLayoutsTest {

    /** Fields that their binding class itself leaves null (its layout variant has no such view). */
    private static final List<String> NULL_BY_DESIGN = Arrays.asList(
            "CardInfoBinding.iconImage", "HomeScreenBinding2.couponCard", "MainScreenBinding4.cardOne",
            "ToolbarNavBinding.illustration");

    /**
     * Keys are copied into a TreeSet so runs come in sorted order with no duplicates, and the {0}
     * name makes each run's name its key.
     */
    @ParameterizedRobolectricTestRunner.Parameters(name = "{0}")
    public static Collection<Object[]> tags() throws Exception {
        Class<?> lookup = Class.forName("com.quavebex.dominos.DataBinderMapperImpl$InnerLayoutIdLookup");
        // sKeys is private and static, so it is read with a null receiver after setAccessible; the
        // unchecked cast takes it as a map from key strings to integers.
        Field keys = lookup.getDeclaredField("sKeys");
        keys.setAccessible(true);
        List<Object[]> out = new ArrayList<>();
        for (String tag : new TreeSet<>(((Map<String, Integer>) keys.get(null)).keySet())) {
            out.add(new Object[] {tag});
        }
        return out;
    }

    private final String tag;

    public BindingLayoutsTest(String tag) {
        this.tag = tag;
    }

    @Test
    public void inflatesIntoItsBinding() throws Exception {
        // A key such as layout-sw600dp/home_screen_0 splits into the folder layout-sw600dp and,
        // with its last two characters dropped, the resource name home_screen.
        String folder = tag.substring(0, tag.indexOf('/'));
        String name = tag.substring(tag.indexOf('/') + 1, tag.length() - 2);
        // Qualifiers are set before the context and the inflation below, so the resources resolve
        // the sw600dp variant.
        if (folder.contains("sw600dp")) {
            RuntimeEnvironment.setQualifiers("sw600dp");
        }
        ContextThemeWrapper context = new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme);
        // The R.layout field of that name gives the id; a missing one throws NoSuchFieldException
        // and fails the run.
        int layoutId = R.layout.class.getField(name).getInt(null);
        // The variant the resources pick carries the tag that the mapper checks.
        assertEquals(tag, LayoutInflater.from(context).inflate(layoutId, null, false).getTag());
        ViewDataBinding binding = DataBindingUtil.inflate(LayoutInflater.from(context), layoutId, null, false);

        assertNotNull(tag, binding);
        // Walks from the concrete binding class up to ViewDataBinding, since fields can be
        // declared on a superclass as well as on the class itself.
        for (Class<?> c = binding.getClass(); c != ViewDataBinding.class; c = c.getSuperclass()) {
            for (Field f : c.getDeclaredFields()) {
                boolean held = View.class.isAssignableFrom(f.getType()) || ViewDataBinding.class.isAssignableFrom(f.getType());
                // Guidelines and static fields are left out; NULL_BY_DESIGN keys use the concrete
                // binding's simple name even when the field sits on a superclass.
                if (!held || Modifier.isStatic(f.getModifiers()) || Guideline.class.isAssignableFrom(f.getType())
                        || NULL_BY_DESIGN.contains(binding.getClass().getSimpleName() + "." + f.getName())) {
                    continue;
                }
                f.setAccessible(true);
                assertNotNull(tag + " " + c.getSimpleName() + "." + f.getName(), f.get(binding));
            }
        }
        // Pending bindings run before layout so bound text, hints, images and visibility are in
        // place for the checks.
        binding.executePendingBindings();

        View root = binding.getRoot();
        float density = context.getResources().getDisplayMetrics().density;
        boolean tablet = folder.contains("sw600dp");
        // Inflated with no parent, the root has no layout params, so it is given full-size ones
        // before it is measured.
        root.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        // Exact specs in pixels: at density 2 a phone run measures 720 by 1280 and a tablet run
        // 1200 by 1920.
        root.measure(View.MeasureSpec.makeMeasureSpec((int) ((tablet ? 600 : 360) * density), View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec((int) ((tablet ? 960 : 640) * density), View.MeasureSpec.EXACTLY));
        root.layout(0, 0, root.getMeasuredWidth(), root.getMeasuredHeight());
        assertNoOverlap(root);
        assertSaysWhatItDoes(root);
    }

    /** Fails where a shown control shows nothing that tells a user what it does. */
    private void assertSaysWhatItDoes(View view) {
        // A view that is not VISIBLE is skipped together with its whole subtree.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        // && binds tighter than ||, so these are three separate cases; the TextView cast holds
        // because Button, CompoundButton and CheckedTextView all extend TextView.
        boolean blank = (view instanceof Button || view instanceof CompoundButton || view instanceof CheckedTextView)
                && ((TextView) view).getText().length() == 0
                || view instanceof TextInputLayout && TextUtils.isEmpty(((TextInputLayout) view).getHint())
                || view instanceof ImageButton && ((ImageButton) view).getDrawable() == null; // a FAB is an ImageButton
        if (blank) {
            fail(tag + ": " + name(view) + " (" + view.getClass().getSimpleName() + ") shows no word, hint or picture");
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                assertSaysWhatItDoes(((ViewGroup) view).getChildAt(i));
            }
        }
    }

    /** Fails where two shown siblings with a size cover each other in a layout that places them side by side. */
    private void assertNoOverlap(View view) {
        if (!(view instanceof ViewGroup)) {
            return;
        }
        ViewGroup group = (ViewGroup) view;
        // Only these containers place children apart; in any other group, siblings may stack on
        // purpose, so only their descendants are checked.
        boolean arranged = group instanceof ConstraintLayout || group instanceof RelativeLayout || group instanceof LinearLayout
                || group instanceof NavigationView;
        for (int i = 0; i < group.getChildCount(); i++) {
            View a = group.getChildAt(i);
            // The pair loop runs only when a is shown in an arranged group, but the recursion
            // below still descends into every child.
            for (int j = i + 1; arranged && shown(a) && j < group.getChildCount(); j++) {
                View b = group.getChildAt(j);
                // Bounds are in the shared parent's coordinates and Rect.intersects is strict, so
                // two views that only meet at an edge (one with bottom 50, the next with top 50)
                // pass.
                if (shown(b) && Rect.intersects(bounds(a), bounds(b)) && !libraryMenu(a) && !libraryMenu(b)) {
                    fail(tag + ": " + name(a) + " and " + name(b) + " overlap in " + name(group));
                }
            }
            assertNoOverlap(a);
        }
    }

    /** The menu list a NavigationView puts under the layout's own views; the app gives it no menu, so it shows nothing. */
    private static boolean libraryMenu(View view) {
        return view.getId() == com.google.android.material.R.id.design_navigation_view;
    }

    private static boolean shown(View view) {
        // Zero width or height counts as not shown, so collapsed views never fail the overlap
        // check.
        return view.getVisibility() == View.VISIBLE && view.getWidth() > 0 && view.getHeight() > 0;
    }

    private static Rect bounds(View view) {
        return new Rect(view.getLeft(), view.getTop(), view.getRight(), view.getBottom());
    }

    private static String name(View view) {
        // Falls back to the class name for views without an id, since getResourceEntryName needs a
        // real resource id.
        return view.getId() == View.NO_ID ? view.getClass().getSimpleName()
                : view.getResources().getResourceEntryName(view.getId());
    }
}
