package unnamed

/** A settings row: its title and what a tap on it does. */
data class ClickableItem(val title: String, val onClick: () -> Unit)
