package radio

/** The radio listing's action bus under the name the listing view model takes it by. */
typealias NewFeaturesDialogUseCase = RadioListingContract
