/*
 * Static, process-wide holder for the project Config, ad and withdrawal limits, a few flags, and
 * an ordered list of AdBaseActivity instances. init(config) must run before getConfig, which
 * otherwise throws. Activities are appended by addActivity and removed by removeActivity.
 * getTopActivity treats the most recently added activity still in the list as the top one.
 */
package com.dramero.base.config;

import com.dramero.base.base.AdBaseActivity;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.List;

public final class ProjectConfig {

    public static final ProjectConfig INSTANCE = new ProjectConfig();

    private ProjectConfig() {
    }

    /**
     * Public, so code can also assign it directly and skip the null check in init.
     */
    public static Config config;

    private static int dailyWithdrawCpmLimit;

    private static int homePageAdInsertLimit;

    private static int idiomPuzzleAdInsertLimit;

    public static boolean removeAdFeed;

    private static boolean hasEarn;

    /**
     * Kept in add order, and the last element counts as the top activity.
     */
    private static List<AdBaseActivity<?, ?>> activityList = new ArrayList<>();

    private static boolean isCompleteAllTask;

    public final void setDailyWithdrawCpmLimit(int cpmLimit) {
        dailyWithdrawCpmLimit = cpmLimit;
    }

    public final boolean isCompleteAllTask() {
        return isCompleteAllTask;
    }

    public final void setCompleteAllTask(boolean completeAllTask) {
        isCompleteAllTask = completeAllTask;
    }

    public final int getDailyWithdrawCpmLimit() {
        return dailyWithdrawCpmLimit;
    }


    public final boolean getRemoveAdFeed() {
        return removeAdFeed;
    }

    public final void setRemoveAdFeed(boolean remove) {
        removeAdFeed = remove;
    }

    public final boolean getHasEarn() {
        return hasEarn;
    }

    public final void setHasEarn(boolean isHas) {
        hasEarn = isHas;
    }

    public final void init(Config config) {
        Intrinsics.checkNotNullParameter(config, "config");
        ProjectConfig.config = config;
    }

    /**
     * Sets all three limits in one call. The individual setters below change one limit each.
     */
    public final void initCpmAndAdCount(int cpmLimit, int homePageInsert, int idiomPuzzleAdInsert) {
        dailyWithdrawCpmLimit = cpmLimit;
        homePageAdInsertLimit = homePageInsert;
        idiomPuzzleAdInsertLimit = idiomPuzzleAdInsert;
    }

    public final int getHomePageAdInsertLimit() {
        return homePageAdInsertLimit;
    }

    public final void setHomePageAdInsertLimit(int homePageInsert) {
        homePageAdInsertLimit = homePageInsert;
    }

    public final int getIdiomPuzzleAdInsertLimit() {
        return idiomPuzzleAdInsertLimit;
    }

    public final void setIdiomPuzzleAdInsertLimit(int idiomPuzzleAdInsert) {
        idiomPuzzleAdInsertLimit = idiomPuzzleAdInsert;
    }


    public final Config getConfig() {
        Config current = config;
        // When config is unset, this throws kotlin.UninitializedPropertyAccessException naming
        // "config".
        if (config == null) {
            Intrinsics.throwUninitializedPropertyAccessException("config");
            current = null;
        }
        return current;
    }

    public final void addActivity(AdBaseActivity<?, ?> activity) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        activityList.add(activity);
    }

    public final void removeActivity(AdBaseActivity<?, ?> activity) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        // List.remove(Object) drops only the first equal entry. An activity added twice leaves one
        // copy in the list.
        activityList.remove(activity);
    }

    public final List<AdBaseActivity<?, ?>> getActivityList() {
        return activityList;
    }

    public final void setActivityList(List<AdBaseActivity<?, ?>> list) {
        // Replaces the list reference itself, so later add, remove and top lookups act on the list
        // passed in.
        activityList = list;
    }

    public final AdBaseActivity<?, ?> getTopActivity() {
        // An empty list returns null. After adding A and then B the top is B, and after removing B
        // it is A again.
        return activityList.size() > 0 ? activityList.get(activityList.size() - 1) : null;
    }
}
