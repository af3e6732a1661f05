// Stand-in for MagicIndicator IPagerTitleView: one tab title. a(...) is onEnter and b(...) onLeave: the title
// becomes (percent 1) or stops being (percent 1) the selected one as the pager scrolls.
package net.lucode.hackware.magicindicator.buildins.commonnavigator.abs;

public interface IPagerTitleView {
    void onSelected(int index, int totalCount);

    void onDeselected(int index, int totalCount);

    void a(int index, int totalCount, float enterPercent, boolean leftToRight);

    void b(int index, int totalCount, float leavePercent, boolean leftToRight);
}
