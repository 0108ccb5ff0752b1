package app.compose

/** A button's shape (a pill), under the name the pages import. */
val ButtonShape = AppShapes.buttonShape

/** A card's shape (8dp corners), under the name the pages import. */
val CardShape = AppShapes.card

/** A badge's shape (a pill), under the name the match page imports. */
val BadgeShape = AppShapes.badge
