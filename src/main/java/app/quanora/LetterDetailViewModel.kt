package app.quanora

/** The letter page's view model under the name its composables use. */
typealias LetterDetailViewModel = MessageDetailVm
