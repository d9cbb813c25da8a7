package unnamed

/**
 * The tab picked on the main screen, handed from PhoneActivityView to FoldControlView through
 * MainActivityViewModel.
 */
class SelectedTabEvent<T>(val content: T?)
