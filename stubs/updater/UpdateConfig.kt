// Stand-in for the in-app update library's UpdateConfig: the callbacks only hand it on, so no member is used.
package updater

class UpdateConfig
