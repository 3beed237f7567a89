// Stand-in for the unserved BigImageViewPager library: page changes of the picture preview.
package cc.shinichi.library.view.listener;

public interface OnBigImagePageChangeListener {

    void onPageScrolled(int position, float positionOffset, int positionOffsetPixels);

    void onPageSelected(int position);

    void onPageScrollStateChanged(int state);
}
