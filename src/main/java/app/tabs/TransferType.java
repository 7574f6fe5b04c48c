/*
 * Three ways an item can be handed on: share, queue, download.
 */
package app.tabs;

enum TransferType {
    Share,
    Queue,
    Download;
}
