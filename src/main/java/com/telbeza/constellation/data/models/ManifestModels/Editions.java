package com.telbeza.constellation.data.models.ManifestModels;

/**
 * Value type of TitleManifest's "editions" map. No caller reads a member of an edition.
 */
public class Editions {
}
