package unnamed;

/**
 * Every page-change callback is empty, so swipes do not update currentPage.
 */
class HomePageListener implements fp {

	final HomeFragment owner;

	public void b(int i) {
	}

	public void a(int i, float f, int j) {
	}

	public void a(int i) {
	}
	
	HomePageListener(HomeFragment homefragment) {
		owner = homefragment;
	}
}
