package unnamed;

// Moves the slider to the next page, wrapping to the first, and reschedules itself.
class AutoScrollTask implements Runnable {
	final HomeFragment owner;

	public void run() {

		// Wraps once currentPage reaches pageCount. With pageCount 4 the sequence is 1, 2, 3, 4,
		// 0.
		if (owner.currentPage >= owner.pageCount) {
			owner.currentPage = 0;
		} else {
			owner.currentPage++;
		}
		owner.pager.setCurrentItem(owner.currentPage, true);
		// Re-posts itself every 5 s until onPause removes it.
		owner.handler.postDelayed(owner.autoScroll, 5000);
	}
	
	AutoScrollTask(HomeFragment homefragment) {
		owner = homefragment;
	}
}
